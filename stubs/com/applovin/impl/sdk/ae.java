// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk;

import android.webkit.WebView;

public class ae {
    public static void a(ae target, WebView webView) {
    }
}
