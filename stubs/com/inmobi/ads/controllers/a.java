// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

import org.json.JSONObject;

public class a {
    /** The app reaches a$f both by its binary name and as a.f, so f is a field of that type. */
    public static final a$f f = new a$f();

    public static void a(a target, JSONObject json) {
    }

    public static void b(a target, com.inmobi.media.gb gb) {
    }
}
