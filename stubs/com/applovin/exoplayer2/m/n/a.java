// Stand-in for the AppLovin SDK (not served here): an obfuscated video internal of its bundled player; the stand-in has no such work.
package com.applovin.exoplayer2.m.n;

public class a {
    public static void b(a target, String value) {
    }

    public static void i(a target, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation) {
    }
}
