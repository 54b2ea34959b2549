// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk.b;

public class b {
    public static void a(b target) {
    }

    public static void d(b target, com.applovin.impl.sdk.ad.e ad, Runnable runnable) {
    }
}
