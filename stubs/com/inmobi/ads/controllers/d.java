// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

public class d {
    public static void A(d target) {
    }

    public static void D(d target) {
    }
}
