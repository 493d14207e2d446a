/*
 * Applies an app-wide font scale by overwriting the resources' fontScale and scaledDensity, and
 * persists the chosen value. initScaling must run first: it registers the lifecycle callbacks,
 * records the unscaled scaledDensity and reapplies the stored scale. setFontScale then checks the
 * range, applies the new value to the given context, notifies every tracked activity scaler and
 * saves the value. The callbacks keep one ActivityFontScaler per activity from its creation until
 * its destruction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FontScaler {

  public static float scale;
  private static ScaleLifecycleCallbacks callbacks;
  private static float baseDensity;

  private static void applyScale(Context context, float scale) {
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    configuration.fontScale = scale;
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Multiplies the density recorded at init rather than the current one, so repeated calls do
    // not compound; base 3.0 with scale 1.5 gives 4.5.
    metrics.scaledDensity = baseDensity * scale;
    resources.updateConfiguration(configuration, metrics);
  }

  public static void init(Application application) {
    initScaling(application, null);
  }

  // XORs the bytes in place with the key, repeating the key as needed.
  private static byte[] xorBytes(byte[] bytes, byte[] keyBytes) {
    int keyLength = keyBytes.length;
    int bytesLength = bytes.length;
    int offset = FontScaler.class.getName().length();
    int keyIndex = 0;
    int byteIndex = 0;
    while (byteIndex < bytesLength + offset - offset) {
      // The key repeats over the data; a 2-byte key on 5 bytes uses key indices 0, 1, 0, 1, 0.
      if (keyIndex >= keyLength)
        keyIndex = 0;
      bytes[byteIndex] ^= keyBytes[keyIndex];
      byteIndex++;
      keyIndex++;
    }
    return bytes;
  }

  public static void setFontScale(Context context, float scale) {
    // Accepts 0.1 to 8 inclusive; anything outside throws with the rejected value appended to the
    // message.
    if (scale < 0.1 || scale > 8f)
      throw new IllegalArgumentException(xorToString(new byte[0], new byte[0]) + scale);
    // A zero base density means initScaling has not run yet, so callbacks would also still be
    // unset.
    if (baseDensity == 0f)
      throw new IllegalStateException(xorToString(new byte[0], new byte[0]));
    // An unchanged value skips reapplying, notifying and saving.
    if (FontScaler.scale == scale)
      return;
    xorToString(new byte[0], new byte[0]);
    new StringBuilder().append(xorToString(new byte[0], new byte[0])).append(scale);
    FontScaler.scale = scale;
    applyScale(context, scale);
    // Safe to dereference here because initScaling sets callbacks together with baseDensity.
    callbacks.updateScale(scale);
    FontScaleStore.save(context, scale);
  }

  public static String xorToString(byte[] bytes, byte[] keyBytes) {
    bytes = xorBytes(bytes, keyBytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static void initScaling(Application application, ActivityFontScaler.ScaleListener listener) {
    application.registerActivityLifecycleCallbacks(callbacks = new ScaleLifecycleCallbacks(listener));
    DisplayMetrics metrics = application.getResources().getDisplayMetrics();
    // Read before any scale is applied, so it stays the unscaled reference that applyScale
    // multiplies.
    baseDensity = metrics.scaledDensity;
    FontScaler.scale = FontScaleStore.load(application);
    // Values within 0.01 of the default, such as 1.005, are left unapplied.
    if (Math.abs(scale - 1.0f) > 0.01) {
      applyScale(application, FontScaler.scale);
    }
  }

  public static class ScaleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Entries live from creation to destruction, so destroyed activities are not retained.
     */
    private final Map<Activity, ActivityFontScaler> activityScalers = new HashMap<>();
    private final ActivityFontScaler.ScaleListener listener;

    private ScaleLifecycleCallbacks(ActivityFontScaler.ScaleListener listener) {
      this.listener = listener;
    }

    public void updateScale(float scale) {
      for (ActivityFontScaler scaler : activityScalers.values())
        scaler.onScaleChanged(scale);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Keeps the existing scaler if the same activity reports creation again.
      if (!activityScalers.containsKey(activity))
        activityScalers.put(activity, new ActivityFontScaler(activity, listener));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      activityScalers.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
      // Activities created before registration have no scaler and are skipped.
      ActivityFontScaler scaler = activityScalers.get(activity);
      if (scaler != null)
        scaler.onResumed();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}
  }
}
