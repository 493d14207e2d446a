package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Reports an ad event (placement, event, detail) to the log. */
public final class AdReporter {
    private AdReporter() {
    }

    public static final void report(@Nullable ATAdInfo adInfo, @NonNull String placementId, @NonNull String event, @NonNull String detail) {
        Log.i("AdReporter", placementId + " " + event + " " + detail);
    }
}
