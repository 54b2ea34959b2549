// Stand-in for the InMobi SDK (not served here): an obfuscated type.
package com.inmobi.media;

public class rb {
}
