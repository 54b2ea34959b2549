// Stand-in for the InMobi SDK (not served here): the banner type; an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads;

public class InMobiBanner {
    /** callback is a Kotlin function in the real SDK; the stand-in never calls it. */
    public static void a(InMobiBanner banner, Object callback) {
    }
}
