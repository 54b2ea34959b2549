// Stand-in for the InMobi SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.media;

import android.webkit.WebView;

public final class h2$b$a {
    public static void a(WebView webView) {
    }
}
