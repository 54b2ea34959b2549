// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c {
    public static void A(c target, AdMetaInfo info) {
    }

    public static void z(c target, AdMetaInfo info) {
    }
}
