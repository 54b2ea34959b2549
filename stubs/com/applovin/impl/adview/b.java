// Stand-in for the AppLovin SDK (not served here): an obfuscated ad view internal; the stand-in SDK has no such work.
package com.applovin.impl.adview;

import android.webkit.WebView;

public class b {
    public static void s(b target, WebView webView) {
    }
}
