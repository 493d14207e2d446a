// Stand-in for AnyThink's ATRewardVideoAd (not served): loads at once, stays ready per placement until shown, show reports play start and close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ATRewardVideoAd {
    private static final Set<String> readyPlacements = ConcurrentHashMap.newKeySet();
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return readyPlacements.contains(placementId);
    }

    public void load() {
        readyPlacements.add(placementId);
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    /**
     * Reports play start then close at once, never onReward or play end, unlike the AnyThink SDK
     * after a watched video.
     */
    public void show(Activity activity) {
        if (!readyPlacements.remove(placementId) || listener == null) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        activity.runOnUiThread(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        });
    }
}
