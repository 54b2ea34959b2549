// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import android.content.Context;

public class b7 {
    public static void a(b7 target, Context context) {
    }
}
