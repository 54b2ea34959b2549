// Stand-in for the AppLovin SDK (not served here): an obfuscated track-selection internal of its bundled player; it ranks no formats.
package com.applovin.exoplayer2.j;

public class b {
    /** Orders two formats; the stand-in ranks none above another. */
    public static int a(com.applovin.exoplayer2.v first, com.applovin.exoplayer2.v second) {
        return 0;
    }
}
