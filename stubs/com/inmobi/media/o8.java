// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class o8 {
    public static void a(o8 target, w8 view, ViewGroup parent) {
    }

    public static void b(WeakReference reference) {
    }
}
