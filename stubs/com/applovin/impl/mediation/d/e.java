// Stand-in for the AppLovin SDK (not served here): an obfuscated mediation internal; the stand-in SDK has no such work.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class e {
    public static void c(e target, MaxErrorImpl error) {
    }
}
