// Stand-in for the InMobi SDK (not served here): the audio ad type; an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio ad) {
    }
}
