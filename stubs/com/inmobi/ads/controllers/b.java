// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.ads.controllers;

import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;

public class b {
    public static void a(b target) {
    }

    public static void a(b target, AdMetaInfo info) {
    }

    public static void a(b target, RelativeLayout layout) {
    }
}
