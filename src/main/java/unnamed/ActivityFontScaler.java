/*
 * Applies a font scale to one activity's resources, both at construction and on onScaleChanged. A
 * change marks the activity stale, so the next onResumed recreates it once to redraw with the new
 * scale.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Applies FontScaler's scale to one activity; an activity already showing is recreated when it resumes. */
public final class ActivityFontScaler {
    private final Activity activity;
    private boolean stale;

    public ActivityFontScaler(Activity activity, ScaleListener listener) {
        this.activity = activity;
        apply(FontScaler.scale);
    }

    private void apply(float scale) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = scale;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // scaledDensity is density times the scale; for example, density 3 and scale 1.15 give
        // 3.45.
        metrics.scaledDensity = metrics.density * scale;
        resources.updateConfiguration(configuration, metrics);
    }

    public void onScaleChanged(float scale) {
        apply(scale);
        stale = true;
    }

    public void onResumed() {
        if (stale) {
            // The flag is cleared before recreate, so a second resume without a new scale change
            // does nothing.
            stale = false;
            activity.recreate();
        }
    }

    public interface ScaleListener {
    }
}
