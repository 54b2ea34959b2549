// Stand-in for the AppLovin SDK (not served here): the obfuscated logger of its bundled player; the stand-in logs nothing.
package com.applovin.exoplayer2.l;

public class q {
    public static void h(String tag, String message) {
    }
}
