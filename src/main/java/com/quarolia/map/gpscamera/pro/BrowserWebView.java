/*
 * A WebView built in code from a Context alone; it overrides nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.webkit.WebView;

/** The web view the privacy policy dialog shows its page in. */
public class BrowserWebView extends WebView {
    public BrowserWebView(Context context) {
        super(context);
    }
}
