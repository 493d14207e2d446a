/*
 * Holds one interstitial ad object, one reward video ad object and their placement ids in static
 * fields. loadAds launches a coroutine on the IO scope. Each private load method replaces the ad
 * object for a placement and starts a load unless it is already ready. The static callLoad methods
 * let other classes reach those load methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.lannelix.jlelkucoba.init.App;

public final class AdPreloader {
   @Nullable
   private static ATInterstitial interstitialAd;
   @Nullable
   private static String rewardPlacementId;
   @Nullable
   private static String interstitialPlacementId;
   @Nullable
   private static ATRewardVideoAd rewardVideoAd;
   @NotNull
   public static final AdPreloader INSTANCE = new AdPreloader();

   private AdPreloader() {
   }

   private final void loadInterstitial(String placementId) {
      interstitialPlacementId = placementId;
      (interstitialAd = new ATInterstitial(App.Companion.getAppContext(), interstitialPlacementId)).setAdListener(null);
      ATInterstitial ad = interstitialAd;
      if (ad != null && !ad.isAdReady()) {
         ATInterstitial current = interstitialAd;
         if (current != null) {
            current.load();
         }
      }
   }

   private final void loadRewardVideo(String placementId) {
      rewardPlacementId = placementId;
      (rewardVideoAd = new ATRewardVideoAd(App.Companion.getAppContext(), rewardPlacementId)).setAdListener(null);
      ATRewardVideoAd ad = rewardVideoAd;
      if (ad != null && !ad.isAdReady()) {
         ATRewardVideoAd current = rewardVideoAd;
         if (current != null) {
            current.load();
         }
      }
   }

   public static final void callLoadRewardVideo(AdPreloader manager, String placementId) {
      manager.loadRewardVideo(placementId);
   }

   public static final void callLoadInterstitial(AdPreloader manager, String placementId) {
      manager.loadInterstitial(placementId);
   }

   public final void loadAds() {
      // Mask 3 takes BuildersKt's defaults: no extra context and DEFAULT start.
      BuildersKt.launch(LaunchScope.IO, null, null, new LoadAdCoroutine(null), 3, null);
   }
}
