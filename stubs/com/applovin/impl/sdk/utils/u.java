// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class u {
    public static void a(Context context, String value) {
    }

    public static void g(u.a target) {
    }

    public static class a {
    }
}
