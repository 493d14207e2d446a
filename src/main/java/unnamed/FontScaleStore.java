/*
 * Loads and saves one float font scale in the default SharedPreferences, under the key from
 * SpConstants.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.lannelix.jlelkucoba.entity.SpConstants;

/** Keeps the chosen font scale in the app's SharedPreferences under SpConstants' key. */
public final class FontScaleStore {
    private FontScaleStore() {
    }

    public static float load(Context context) {
        // Returns FONT_SCALE_NORMAL when no scale has been saved yet.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getFloat(SpConstants.INSTANCE.getFONT_SCALE(), SpConstants.INSTANCE.getFONT_SCALE_NORMAL());
    }

    public static void save(Context context, float scale) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after a save sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putFloat(SpConstants.INSTANCE.getFONT_SCALE(), scale).apply();
    }
}
