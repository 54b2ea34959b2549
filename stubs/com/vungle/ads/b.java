// Stand-in for the Vungle SDK (not served here): an obfuscated ad type.
package com.vungle.ads;

public class b {
}
