// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import java.util.List;

public class o2 {
    public static class b {
        /** Static, so the app's call through a null b does nothing rather than throw. */
        public static void a(List list) {
        }
    }
}
