package com.lannelix.jlelkucoba.views;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Nullable2;

public final class UrlClient extends WebViewClient {
    @Override
    public void onReceivedHttpError(@Nullable2 WebView webView, @Nullable2 WebResourceRequest webResourceRequest, @Nullable2 WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onPageStarted(@Nullable2 WebView webView, @Nullable2 String s, @Nullable2 Bitmap bitmap) {
    }

    @Override
    public void onPageFinished(@Nullable2 WebView webView, @Nullable2 String s) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(@Nullable2 WebView webView, @Nullable2 WebResourceRequest webResourceRequest) {
        if (webView != null) {
            webView.loadUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
        }

        return true;
    }
}
