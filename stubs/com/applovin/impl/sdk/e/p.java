// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk.e;

public class p {
    public static void c(p target) {
    }
}
