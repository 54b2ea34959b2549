// Stand-in for the AppLovin SDK (not served here): an obfuscated analytics internal of its bundled player; the stand-in has no such work.
package com.applovin.exoplayer2.a;

public class a {
    public static void K(com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData, com.applovin.exoplayer2.a.b listener) {
    }

    public static void M(com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData, com.applovin.exoplayer2.a.b listener) {
    }

    public static void O(com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h trackSelections, com.applovin.exoplayer2.a.b listener) {
    }
}
