package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;

/** Counts the ads shown, picks the kind the preloader fetches next (1 = reward video, 0 = interstitial) and its placement id. */
public final class AdFrequencyCapper {
    @NonNull
    public static final AdFrequencyCapper INSTANCE = new AdFrequencyCapper();
    private int showCount;

    private AdFrequencyCapper() {
    }

    public final synchronized void recordShow() {
        showCount++;
    }

    public final synchronized int nextIndex() {
        return showCount % 2;
    }

    /** The placement id for a kind, from MessageCountStore's tables (which switch once 10 ads were shown). */
    @NonNull
    public final String getPlacementId(@NonNull Context context, int index) {
        return MessageCountStore.INSTANCE.lookupValue(context, String.valueOf(index));
    }
}
