// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

public final class a$e {
    public static void a(com.inmobi.media.i8 i8, a target) {
    }
}
