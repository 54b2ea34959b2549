// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class e9 {
    public static void C(e9 target) {
    }

    public static void D(e9 target) {
    }

    public static void z(e9 target) {
    }
}
