// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import android.content.Context;

public class d6 {
    public static void a(d6 target, gb gb, Context context) {
    }
}
