// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class w7 {
    public static void b(w7 target) {
    }

    public static void e(w7 target) {
    }
}
