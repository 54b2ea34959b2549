// Stand-in for the AppLovin SDK (not served here): an obfuscated ad type.
package com.applovin.impl.sdk.ad;

public class e {
}
