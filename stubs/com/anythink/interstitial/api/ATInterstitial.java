// Stand-in for AnyThink's ATInterstitial (not served): loads at once, stays ready per placement until shown, show reports show and close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ATInterstitial {
    private static final Set<String> readyPlacements = ConcurrentHashMap.newKeySet();
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return readyPlacements.contains(placementId);
    }

    public void load() {
        readyPlacements.add(placementId);
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    /**
     * Reports show and then close at once, unlike the AnyThink SDK, which closes only when the
     * user dismisses the ad.
     */
    public void show(Activity activity) {
        if (!readyPlacements.remove(placementId) || listener == null) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        activity.runOnUiThread(() -> {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
