// Stand-in for the Mintegral SDK (not served here): the obfuscated SDK controller; the stand-in SDK is set up with no app id.
package com.mbridge.msdk.foundation.controller;

public class c {
    private static final c INSTANCE = new c();

    public static c l() {
        return INSTANCE;
    }

    /** The app id the SDK was set up with; the stand-in has none. */
    public String k() {
        return "";
    }
}
