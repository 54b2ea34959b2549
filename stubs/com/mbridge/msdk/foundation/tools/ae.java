// Stand-in for the Mintegral SDK (not served here): the obfuscated logger; the stand-in SDK logs nothing.
package com.mbridge.msdk.foundation.tools;

public class ae {
    public static void a(String tag, String message) {
    }

    public static void b(String tag, String message) {
    }
}
