// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

public class pb {
    public static void a(pb target, rb value) {
    }
}
