// Stand-in for the AppLovin SDK (not served here): an obfuscated audio internal of its bundled player; the stand-in has no such work.
package com.applovin.exoplayer2.b.g;

public class a {
    public static void a(a target, Exception exception) {
    }

    public static void d(a target, Exception exception) {
    }
}
