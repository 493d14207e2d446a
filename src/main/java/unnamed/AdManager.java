/*
 * Loads and shows one interstitial and one rewarded video ad through the AnyThink SDK, keeping the
 * current activity, the latest ad objects, their placement ids and enable flags in static fields
 * shared by all nested classes. A load call creates the ad, attaches a listener that holds the
 * caller's AdCallback, then either shows an already-ready ad after a one-second coroutine delay or
 * starts a network load whose loaded callback shows it. The listeners turn SDK events into
 * reports, preload and frequency-cap bookkeeping, and onShow or onClose calls on the callback.
 * setActivity must run before either load method, or those paths throw.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Singleton whose state is static, so INSTANCE and the static accessors see the same values; the
 * nested listeners and coroutines read that state back through the getters at event time rather
 * than capturing it.
 */
public final class AdManager {
    @NonNull
    public static final AdManager INSTANCE = new AdManager();
    
    /**
     * Set only by setActivity; every path that needs it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private static Activity activity;

    /**
     * Read in onInterstitialAdLoaded to decide whether a freshly loaded interstitial is shown; set
     * to false once an interstitial is shown, so later loads stay silent until
     * setInterstitialEnabled(true) is called.
     */
    private static boolean interstitialEnabled = true;
    /**
     * Counterpart of interstitialEnabled for rewarded video, cleared in
     * onRewardedVideoAdPlayStart.
     */
    private static boolean rewardVideoEnabled = true;
    private static boolean rewardVideoPlayable = true;
    
    /**
     * Replaced by each loadInterstitial call, so listeners and the show coroutine act on the most
     * recently created ad, not necessarily the one they were made for.
     */
    @Nullable
    private static ATInterstitial interstitialAd;
    
    @Nullable
    private static ATRewardVideoAd rewardVideoAd;
    
    /**
     * Overwritten on each loadInterstitial call, before the ad is built from it.
     */
    @Nullable
    private static String interstitialPlacementId;
    
    @Nullable
    private static String rewardPlacementId;

    private AdManager() {
    }

    public static final Activity getActivity() {
        return activity;
    }

    public static final ATInterstitial getInterstitialAd() {
        return interstitialAd;
    }

    public static final ATRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public static final boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    public static final boolean isRewardVideoEnabled() {
        return rewardVideoEnabled;
    }

    public static final void setInterstitialEnabled(boolean enabled) {
        interstitialEnabled = enabled;
    }

    public static final void setRewardVideoEnabled(boolean enabled) {
        rewardVideoEnabled = enabled;
    }

    public static final void setRewardVideoPlayable(boolean playable) {
        rewardVideoPlayable = playable;
    }

    /**
     * XORs data in place with key repeated cyclically and returns the same array, so the caller's
     * input is changed. Example: data {0x41,0x42,0x43} with key {0x01,0x02} gives 0x40, 0x40, then
     * k wraps to 0 and 0x43^0x01 gives 0x42. A non-empty data with an empty key throws
     * ArrayIndexOutOfBoundsException at key[0].
     */
    private static byte[] xor(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The class-name length terms cancel out, so every byte of data is processed
        while (i < AdManager.class.getName().length() + length - AdManager.class.getName().length()) {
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
     * Runs xor, then reads the resulting bytes as UTF-8; the data array passed in is left holding
     * the XORed bytes.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Starts an interstitial for placementId, reporting progress to callback through the listener;
     * requires setActivity to have been called first.
     */
    public final void loadInterstitial(@NonNull String placementId, @NonNull AdCallback callback) {
        Intrinsics.checkNotNullParameter(placementId, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, decode(new byte[]{}, new byte[]{}));
        
        // Reads the static into a local so the null check and the use below see the same value;
        // the throw call does not return, so the code after it only runs with a non-null activity.
        Activity currentActivity = activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
        }
        StatusBarHelper.factory.create(currentActivity);
        
        // Reports the request before any ad exists, hence the null ad info.
        AdReporter.report(null, placementId, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        
        interstitialPlacementId = placementId;
        Activity adActivity = activity;
        if (adActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
        }
        // A new ad object is created on each call, replacing the previous one in the static field.
        interstitialAd = new ATInterstitial(adActivity, interstitialPlacementId);
        
        Intrinsics.checkNotNull(interstitialAd);
        // The listener must be attached before load() so the loaded or failed callback reaches
        // this callback and placement id.
        interstitialAd.setAdListener(new InterstitialListener(placementId, callback));
        
        Intrinsics.checkNotNull(interstitialAd);
        // A ready ad skips loading and is shown after a one-second delay on GlobalScope; that path
        // does not consult interstitialEnabled, unlike the loaded callback.
        if (interstitialAd.isAdReady()) {
            BuildersKt.launch(GlobalScope.INSTANCE, 
                    null, 
                    null, 
                    new InterstitialShowCoroutine(null), 
                    3, 
                    null);
        } else {
            Intrinsics.checkNotNull(interstitialAd);
            // Showing then happens in onInterstitialAdLoaded, and a failure ends in
            // callback.onClose.
            interstitialAd.load();
        }
    }

    /**
     * Must be called before either load method; the stored activity is also used by the listeners
     * to show ads and count shows.
     */
    public final void setActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, decode(new byte[]{}, new byte[]{}));
        AdManager.activity = activity;
    }

    /**
     * Same sequence as loadInterstitial, applied to the rewarded video fields and
     * RewardVideoListener.
     */
    public final void loadRewardVideo(@NonNull String placementId, @NonNull AdCallback callback) {
        Intrinsics.checkNotNullParameter(placementId, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, decode(new byte[]{}, new byte[]{}));
        
        Activity currentActivity = activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
        }
        StatusBarHelper.factory.create(currentActivity);
        
        AdReporter.report(null, placementId, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        
        rewardPlacementId = placementId;
        Activity adActivity = activity;
        if (adActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
        }
        rewardVideoAd = new ATRewardVideoAd(adActivity, rewardPlacementId);
        
        Intrinsics.checkNotNull(rewardVideoAd);
        rewardVideoAd.setAdListener(new RewardVideoListener(placementId, callback));
        
        Intrinsics.checkNotNull(rewardVideoAd);
        // A ready rewarded ad is shown after the one-second delay without checking
        // rewardVideoEnabled.
        if (rewardVideoAd.isAdReady()) {
            BuildersKt.launch(GlobalScope.INSTANCE, 
                    null, 
                    null, 
                    new RewardShowCoroutine(null), 
                    3, 
                    null);
        } else {
            Intrinsics.checkNotNull(rewardVideoAd);
            rewardVideoAd.load();
        }
    }

    /**
     * Bridges interstitial SDK events for one load call to its AdCallback, keeping that call's
     * placement id for reports.
     */
    public static final class InterstitialListener implements ATInterstitialListener {
        final String placementId;
        final AdCallback callback;

        public InterstitialListener(String placementId, AdCallback callback) {
            this.placementId = placementId;
            this.callback = callback;
        }

        /**
         * Same cyclic in-place XOR as AdManager.xor, bounded by this class's name.
         */
        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // The class-name length terms cancel out, so every byte of data is processed
            while (i < InterstitialListener.class.getName().length() + length
                    - InterstitialListener.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        public void onInterstitialAdClicked(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            try {
                // A failure while reporting the click is printed and swallowed so it never escapes
                // into the SDK callback.
                AdReporter.report(adInfo, adInfo.getPlacementId(), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public void onInterstitialAdShow(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            // Cleared before the try block so the flags change even if a later step throws.
            AdManager.setInterstitialEnabled(false);
            AdManager.setRewardVideoPlayable(false);

            // These steps run in order inside one try; an exception in any of them, including the
            // missing-activity throw, skips the rest, so callback.onShow is not called in that
            // case.
            try {
                AdPreloader.INSTANCE.loadAds();

                AdFrequencyCapper.INSTANCE.recordShow();
                AdReporter.report(adInfo, adInfo.getPlacementId(), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                Activity activity = AdManager.getActivity();
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                }
                MessageCountStore.INSTANCE.incrementCount(activity);
                this.callback.onShow();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Fires after load() finishes; when interstitialEnabled is false the ad is left loaded and
         * nothing is reported.
         */
        @Override
        public void onInterstitialAdLoaded() {
            if (AdManager.isInterstitialEnabled()) {
                
                // Fetches the current static ad, which may be newer than the one this listener was
                // attached to if loadInterstitial ran again.
                ATInterstitial interstitialAd = AdManager.getInterstitialAd();
                if (interstitialAd != null) {
                    Activity activity = AdManager.getActivity();
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    }
                    interstitialAd.show(activity);
                }

                AdReporter.report(null, this.placementId, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            }

        }

        /**
         * A failed load is passed to the caller as onClose, so the caller continues as if the ad
         * had been dismissed.
         */
        @Override
        public void onInterstitialAdLoadFail(@NonNull AdError adError) {
            Intrinsics.checkNotNullParameter(adError, decode(new byte[]{}, new byte[]{}));
            AdReporter.report(null, this.placementId, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            this.callback.onClose();
        }

        @Override
        public void onInterstitialAdVideoStart(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onInterstitialAdVideoEnd(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Closing the shown ad also ends with onClose, so a caller sees onShow then onClose for a
         * normal interstitial.
         */
        @Override
        public void onInterstitialAdClose(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            this.callback.onClose();
        }

        @Override
        public void onInterstitialAdVideoError(@NonNull AdError adError) {
            Intrinsics.checkNotNullParameter(adError, decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bridges rewarded video SDK events for one load call to its AdCallback; unlike the
     * interstitial listener, it never calls onShow.
     */
    public static final class RewardVideoListener implements ATRewardVideoListener {
        final String placementId;
        final AdCallback callback;

        public RewardVideoListener(String placementId, AdCallback callback) {
            this.placementId = placementId;
            this.callback = callback;
        }

        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // The class-name length terms cancel out, so every byte of data is processed
            while (i < RewardVideoListener.class.getName().length() + length
                    - RewardVideoListener.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Shows the rewarded ad only while rewardVideoEnabled is set, then reports the load under
         * this listener's placement id.
         */
        @Override
        public void onRewardedVideoAdLoaded() {
            if (AdManager.isRewardVideoEnabled()) {
                
                ATRewardVideoAd rewardVideoAd = AdManager.getRewardVideoAd();
                if (rewardVideoAd != null) {
                    Activity activity = AdManager.getActivity();
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    }
                    rewardVideoAd.show(activity);
                }

                AdReporter.report(null, this.placementId, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            }

        }

        /**
         * A load failure is reported and handed to the caller as onClose.
         */
        @Override
        public void onRewardedVideoAdFailed(@NonNull AdError adError) {
            Intrinsics.checkNotNullParameter(adError, decode(new byte[]{}, new byte[]{}));
            AdReporter.report(null, this.placementId, decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            this.callback.onClose();
        }

        /**
         * Plays the role of the interstitial's show handler: disables further automatic rewarded
         * shows, then preloads, records the show for frequency capping, reports it and increments
         * the stored count for the activity.
         */
        @Override
        public void onRewardedVideoAdPlayStart(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            AdManager.setRewardVideoEnabled(false);
            AdManager.setRewardVideoPlayable(false);

            // As in the interstitial listener, a throw in any step skips the later ones and is
            // only printed.
            try {
                AdPreloader.INSTANCE.loadAds();

                AdFrequencyCapper.INSTANCE.recordShow();
                AdReporter.report(adInfo, adInfo.getPlacementId(), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                Activity activity = AdManager.getActivity();
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                }
                MessageCountStore.INSTANCE.incrementCount(activity);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public void onRewardedVideoAdPlayEnd(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
        }

        /**
         * adError may be null here; only adInfo is checked, and the caller gets onClose so it is
         * not left waiting.
         */
        @Override
        public void onRewardedVideoAdPlayFailed(@Nullable AdError adError, @NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            this.callback.onClose();
        }

        /**
         * A normal end of the rewarded flow reaches the caller as onClose.
         */
        @Override
        public void onRewardedVideoAdClosed(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            this.callback.onClose();
        }

        @Override
        public void onRewardedVideoAdPlayClicked(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
            try {
                // Click reports are best-effort; failures are printed and swallowed.
                AdReporter.report(adInfo, adInfo.getPlacementId(), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * The reward event only checks its argument; no reward is passed on to the callback.
         */
        @Override
        public void onReward(@NonNull ATAdInfo adInfo) {
            Intrinsics.checkNotNullParameter(adInfo, decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Coroutine body launched when a loaded interstitial is already ready: waits one second, then
     * shows whatever interstitial is current.
     */
    static final class InterstitialShowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * Resume state: 0 before the delay, 1 after it; any other value means the body was resumed
         * too often.
         */
        int label;

        public InterstitialShowCoroutine(Continuation<? super InterstitialShowCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // The class-name length terms cancel out, so every byte of data is processed
            while (i < InterstitialShowCoroutine.class.getName().length() + length
                    - InterstitialShowCoroutine.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Builds a fresh instance bound to completion, so each launch runs its own state machine
         * starting at label 0.
         */
        @Override
        @NonNull
        public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new InterstitialShowCoroutine((Continuation) completion);
        }

        /**
         * Entry point used by launch: creates a new instance and starts it with Unit as the first
         * result.
         */
        @Override
        @Nullable
        public final Object invoke(@NonNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
            return ((InterstitialShowCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NonNull Object $result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch(this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // label is set before delay so that, if delay suspends, the resumed call enters
                // case 1 instead of delaying again.
                this.label = 1;
                // When the delay suspends, the marker is returned and the body re-enters later; if
                // it completes at once, execution falls through to the show.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows if the delay ended with a failure, such as cancellation, so the ad is
                // not shown then.
                ResultKt.throwOnFailure($result);
                break;
            // Reached only if the body is resumed after it has already finished.
            default:
                throw new IllegalStateException(decode(new byte[]{}, new byte[]{}));
            }

            // Reads the static ad after the delay, so a loadInterstitial call during that second
            // changes which ad is shown.
            ATInterstitial interstitialAd = AdManager.getInterstitialAd();
            if (interstitialAd != null) {
                Activity activity = AdManager.getActivity();
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                }
                interstitialAd.show(activity);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Same one-second delayed show as InterstitialShowCoroutine, applied to the current rewarded
     * video ad.
     */
    static final class RewardShowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        int label;

        public RewardShowCoroutine(Continuation<? super RewardShowCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // The class-name length terms cancel out, so every byte of data is processed
            while (i < RewardShowCoroutine.class.getName().length() + length
                    - RewardShowCoroutine.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        @NonNull
        public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new RewardShowCoroutine((Continuation) completion);
        }

        @Override
        @Nullable
        public final Object invoke(@NonNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
            return ((RewardShowCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NonNull Object $result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch(this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(new byte[]{}, new byte[]{}));
            }

            // Looked up after the delay, so it may be an ad created by a newer loadRewardVideo
            // call.
            ATRewardVideoAd rewardVideoAd = AdManager.getRewardVideoAd();
            if (rewardVideoAd != null) {
                Activity activity = AdManager.getActivity();
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                }
                rewardVideoAd.show(activity);
            }

            return Unit.INSTANCE;
        }
    }

}
