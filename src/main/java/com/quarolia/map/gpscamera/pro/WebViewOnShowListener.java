/*
 * On every show of the dialog it is attached to, configures the wrapped web view and loads the
 * fixed privacy-policy URL set in the constructor.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewOnShowListener implements DialogInterface.OnShowListener {
    public final BrowserWebView webView;

    public final String url;

    public WebViewOnShowListener(BrowserWebView webView) {
        this.webView = webView;
        url = "https://policy.example/privacy.html";
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        WebView webView = this.webView;
        String url = this.url;
        WebSettings settings = webView.getSettings();
        WebSettings webSettings = settings;
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode fits the page to the screen width; LOAD_NO_CACHE
        // fetches it fresh on each show.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
