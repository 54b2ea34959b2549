// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class m1 {
    public static void d(m1 target) {
    }

    public static void e(m1 target) {
    }

    public static void f(m1 target) {
    }

    public static void g(m1 target) {
    }
}
