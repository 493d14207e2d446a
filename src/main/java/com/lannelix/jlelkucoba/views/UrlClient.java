/*
 * Sends every link navigation back into the same WebView, and leaves the HTTP error and page start
 * and finish callbacks empty.
 */
package com.lannelix.jlelkucoba.views;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class UrlClient extends WebViewClient {
    @Override
    public void onReceivedHttpError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onPageStarted(@Nullable WebView webView, @Nullable String url, @Nullable Bitmap favicon) {
    }

    @Override
    public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
    }

    /**
     * Returning true cancels WebView's own handling; the request URL is instead loaded here into
     * the same view, after a null check on the view.
     */
    @Override
    public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest) {
        if (webView != null) {
            webView.loadUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
        }

        return true;
    }
}
