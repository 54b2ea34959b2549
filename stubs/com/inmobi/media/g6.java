// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class g6 {
    public static void a(g6 target) {
    }

    public static void b(g6 target) {
    }

    public static void b(g6 target, String value) {
    }

    public static void c(g6 target, String value) {
    }

    public static void c(g6 target, String first, String second) {
    }
}
