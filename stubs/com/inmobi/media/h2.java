// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import android.os.Handler;

public class h2 {
    public static void a(f2 target, e5 value) {
    }

    public static class b {
        /** Static, so the app's call through a null b does nothing rather than throw. */
        public static void a(f2 target, b listener, Handler handler) {
        }
    }
}
