// Stand-in for ExoPlayer's RTSP module (exoplayer-rtsp, not served here): an obfuscated internal; the stand-in has no such work.
package com.google.android.exoplayer2.source.rtsp;

public class f {
    public static void c(f target) {
    }
}
