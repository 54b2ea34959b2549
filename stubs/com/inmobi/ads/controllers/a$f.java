// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

public final class a$f {
    public static void a(a target) {
    }

    public static void b(a target) {
    }
}
