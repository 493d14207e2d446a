/*
 * Holds app-wide flags for whether the app is in the foreground and whether the screen is
 * interactive. attach registers an ActivityTracker on the application, and that tracker writes
 * both flags through the static setters. Callers read the flags through the singleton's getters.
 * Because the flags are static, every reader sees the same values, and both stay false until a
 * tracker first reports.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.nio.charset.StandardCharsets;

public final class ForegroundTracker {
    @NonNull
    public static final ForegroundTracker instance;
    /**
     * Written by ActivityTracker on the first start and the last stop that are not configuration
     * changes.
     */
    private static boolean appInForeground;
    /**
     * Updated on each activity resume from PowerManager.isInteractive.
     */
    private static boolean screenInteractive;

    static {
        instance = new ForegroundTracker();
    }

    private ForegroundTracker() {
    }

    public final boolean getAppInForeground() {
        return appInForeground;
    }

    public final boolean getScreenInteractive() {
        return screenInteractive;
    }

    public final void attach(@NonNull Application application) {
        Intrinsics.checkNotNullParameter(application, decryptString(new byte[]{}, new byte[]{}));
        // Each call registers a separate ActivityTracker with its own started count.
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * XORs data in place with key repeated cyclically and returns the same array.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int size = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class name lengths cancel out, so every byte of data is processed; the key repeats.
        while (i < ForegroundTracker.class.getName().length() + size - ForegroundTracker.class.getName().length()) {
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
     * Changes the crypted array in place before reading it as UTF-8.
     */
    public static String decryptString(byte[] crypted, byte[] key) {
        byte[] decrypted = xorBytes(crypted, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static final void setScreenInteractive(boolean value) {
        screenInteractive = value;
    }

    public static final void setAppInForeground(boolean value) {
        appInForeground = value;
    }
}
