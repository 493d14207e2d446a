/*
 * Counts started activities to tell ForegroundTracker when the app moves between foreground and
 * background, and reports whether the screen is interactive each time an activity resumes.
 * onActivityStarted raises startedCount and onActivityStopped lowers it, and the foreground flag
 * changes only when the count goes from 0 to 1 or from 1 to 0. Both changes are skipped while an
 * activity is changing configurations, so the stop and start pair of a rotation leaves the flag
 * alone. The configuration flag is recorded on each stop and read on the next start, so the two
 * callbacks must run in the platform's order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.PowerManager;

import java.nio.charset.StandardCharsets;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities started and not yet stopped; a value above zero means something is visible.
     */
    private int startedCount;
    /**
     * Carries the last stopped activity's configuration-change state over to the next start.
     */
    private boolean changingConfigurations;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
        int started = this.startedCount + 1;
        this.startedCount = started;
        // Example: the count goes from 0 to 1 after a plain stop, and the app is marked
        // foreground; after a rotation's stop the flag is still set, so nothing changes.
        if (started == 1 && !this.changingConfigurations) {
            ForegroundTracker.instance.setAppInForeground(true);
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
        // The returned service is checked for null and then cast to PowerManager; a different
        // service type would throw a ClassCastException at the cast.
        Object powerService = activity.getSystemService(decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(powerService, decryptString(new byte[]{}, new byte[]{}));
        PowerManager powerManager = (PowerManager)powerService;
        ForegroundTracker.instance.setScreenInteractive(powerManager.isInteractive());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
        // Recorded before the decrement so that both the check below and the following
        // onActivityStarted see it.
        this.changingConfigurations = activity.isChangingConfigurations();
        int remaining = this.startedCount - 1;
        this.startedCount = remaining;
        // Example: one started activity stops for a rotation; remaining is 0, but the flag is
        // true, so the app stays foreground until the recreated activity starts.
        if (remaining == 0 && !this.changingConfigurations) {
            ForegroundTracker.instance.setAppInForeground(false);
        }

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(outState, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
    }

    /**
     * XORs data in place with a repeating key and returns the same array. The key index wraps to 0
     * at the key's length, so a 3-byte key over 5 bytes uses key indices 0, 1, 2, 0, 1.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int size = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class name lengths cancel out, so every byte of data is processed; the key repeats.
        while (i < ActivityTracker.class.getName().length() + size - ActivityTracker.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    /**
     * The crypted array is changed in place by xorBytes, and the result is read as UTF-8 text.
     */
    public static String decryptString(byte[] crypted, byte[] key) {
        byte[] decrypted = xorBytes(crypted, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
