// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class l0 {
    public static class c {
        public static void a(l0 target) {
        }
    }
}
