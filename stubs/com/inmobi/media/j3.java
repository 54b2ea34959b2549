// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class j3 {
    /** A pre-draw check; true lets the draw go on. */
    public static boolean a(j3 target) {
        return true;
    }
}
