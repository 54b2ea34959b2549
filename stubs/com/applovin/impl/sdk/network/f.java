// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk.network;

public class f {
    public static void d(f target) {
    }
}
