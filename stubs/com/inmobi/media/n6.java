// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class n6 {
    public static void a(n6 target) {
    }

    public static void a(n6 target, b2 value) {
    }

    public static void b(n6 target) {
    }
}
