// Stand-in for the AppLovin SDK (not served here): an obfuscated mediation internal; the stand-in SDK has no such work.
package com.applovin.impl.mediation.d;

public class a {
    public static void c(a target, com.applovin.impl.mediation.b.f ad) {
    }
}
