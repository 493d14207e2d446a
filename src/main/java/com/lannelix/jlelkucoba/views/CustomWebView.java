/*
 * Wraps one WebView that fills a RelativeLayout, so it can be created from code or from XML. Each
 * constructor builds the WebView and applies its settings. Callers then load pages through loadUrl
 * or loadPrefixedUrl, and call releaseWebView when done. Link navigation inside pages is handed to
 * UrlClient.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomWebView extends RelativeLayout {
    /**
     * Created once per constructor call and used by every public method; it must not be used again
     * after releaseWebView destroys it.
     */
    private WebView webView;

    public CustomWebView(@NotNull Context context) {
        super(context);
        setupWebView(context);
    }

    public CustomWebView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupWebView(context);
    }

    public CustomWebView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView(context);
    }

    /**
     * Must run before configureSettings, because the settings are read from the WebView created
     * here.
     */
    private void setupWebView(Context context) {
        // Inisialisasi WebView
        webView = new WebView(context);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        addView(webView);

        // Konfigurasi pengaturan WebView
        configureSettings();
    }

    // XOR data dengan kunci secara berulang (di tempat)
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The key index wraps to zero at the key length, e.g. 5 data bytes with a 2-byte key use
        // key bytes 0,1,0,1,0; the input array is changed and returned.
        while (i < dataLength) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /**
     * Because xorBytes works in place, the caller's data array holds the decoded bytes afterwards;
     * those bytes are read as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    private void configureSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // File and content URLs may load, while the next two settings stop pages from file URLs
        // reaching other files or origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);
        // Keeps page text at 100 percent regardless of zoom settings.
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Setel WebViewClient kustom
        webView.setWebViewClient(new UrlClient());

        // Setel WebChromeClient
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Call once when the view is finished; after destroy the WebView must not be used again.
     */
    public void releaseWebView() {
        webView.stopLoading();
        webView.clearHistory();
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Decodes a fixed prefix through decodeString and appends path unchanged; new arrays are built
     * on each call, so the in-place XOR never changes a shared copy.
     */
    public void loadPrefixedUrl(@NotNull String path) {
        webView.loadUrl(decodeString(new byte[]{},
                new byte[]{}) + path);
    }

    public void loadUrl(@NotNull String url) {
        webView.loadUrl(url);
    }
}
