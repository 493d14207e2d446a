/*
 * Android helpers for layout sizes, dp/px conversion, screen dimensions, full-screen window flags
 * and notch detection. hasNotch runs a chain of probes: the platform cutout API, a system integer
 * property, reflective calls into classes loaded by name, and a system-feature check. Each probe
 * swallows its own failures and reports false or 0. Resource names, class and method names,
 * property keys and brand strings all come from decode, which XORs a byte array in place with a
 * repeating key. getDisplayHeightDp combines these: it first changes the window flags, then
 * measures the height.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class ScreenUtils {

    public static void setViewSize(View view, int w, int h) {
        ViewGroup.MarginLayoutParams lp = null;
        // Only these three parent types are handled; any other parent returns with the view
        // unchanged. Each branch casts the existing layout params to the parent's type, so params
        // of another class throw ClassCastException.
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) view.getLayoutParams();
            lp = flp;
            flp.width = w;
            flp.height = h;
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp = rlp;
            rlp.width = w;
            rlp.height = h;
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp = llp;
            llp.width = w;
            llp.height = h;
        } else {
            return;
        }
        view.setLayoutParams(lp);
        view.requestLayout();
    }

    public static String decode(byte[] b, byte[] key) {
        return new String(xorBytes(b, key), StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] keyRaw) {
        int keyLen = keyRaw.length;
        // The class-name length cancels out, so the loop covers data.length bytes. The key repeats
        // through j, and data is overwritten in place.
        for (int i = 0, j = 0; i < ScreenUtils.class.getName().length() + data.length - ScreenUtils.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ keyRaw[j]);
        }
        return data;
    }

    /**
     * This value is passed as the int argument of the reflected method in isFlagSupported.
     */
    public static final int FEATURE_NOTCH = 32;

    public static final int FEATURE_SECONDARY = 8;

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28. Negative inputs truncate toward zero
        // instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // The identifier is looked up by name, type and package. getIdentifier returns 0 when
        // nothing matches, so the height then stays 0.
        int resourceId = context.getApplicationContext().getResources().getIdentifier(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isSystemFeatureSupported(Context context) {
        // The normalized brand string is used as the feature name. If normalizeBrand finds no
        // known substring, it yields "".
        return context.getPackageManager().hasSystemFeature(normalizeBrand(decode(new byte[]{}, new byte[]{})));
    }

    public static float getDisplayHeightDp(Activity activity) {
        // This call changes the window's system UI flags as a side effect before measuring.
        setFullScreen(activity);
        int heightPixels = getRealScreenHeight(activity);
        int statusBarHeight = 0;
        // The status bar height is subtracted only when a notch is detected. For example, 2400px
        // real height, an 80px status bar and density 3 give (2400 - 80) / 3 = 773.3, which rounds
        // to 773dp.
        if (hasNotch(activity)) {
            statusBarHeight = (int) getStatusBarHeight(activity);
        }
        return ScreenUtils.px2dp(activity, (heightPixels - statusBarHeight));
    }

    public static void setFullScreen(Activity activity) {
        // A null activity is ignored. Failures from the window calls are printed and not rethrown.
        if (activity == null) {
            return;
        }
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String normalizeBrand(String brand) {
        // Null or empty input returns "". Otherwise the two substrings are tested in order, and
        // only the first match is replaced. Input containing neither substring also returns "".
        if (TextUtils.isEmpty(brand)) {
            return "";
        }
        String correctBrand = decode(new byte[]{}, new byte[]{});
        String incorrectBrand = decode(new byte[]{}, new byte[]{});
        if (brand.contains(decode(new byte[]{}, new byte[]{}))) {
            return brand.replace(decode(new byte[]{}, new byte[]{}), correctBrand);
        } else if (brand.contains(decode(new byte[]{}, new byte[]{}))) {
            return brand.replace(decode(new byte[]{}, new byte[]{}), incorrectBrand);
        } else {
            return "";
        }
    }

    public static boolean checkSystemClass(Context context) {
        boolean bool = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = classLoader.loadClass(decode(new byte[]{}, new byte[]{}));
            // invoke receives the Class object as receiver; for a static method the receiver is
            // ignored. Any failure leaves the result false: a missing class or method, a
            // non-Boolean result, or a null result being unboxed.
            Object target = cls.getMethod(decode(new byte[]{}, new byte[]{})).invoke(cls);
            bool = (Boolean) target;
        } catch (Throwable throwable) {
            /* ignore */
        }
        return bool;
    }

    public static boolean isFlagSupported(Context context) {
        boolean bool = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = classLoader.loadClass(decode(new byte[]{}, new byte[]{}));
            // The same reflective pattern as checkSystemClass, but the method takes one int
            // parameter and receives FEATURE_NOTCH.
            Object target = cls.getMethod(decode(new byte[]{}, new byte[]{}), int.class).invoke(cls, FEATURE_NOTCH);
            bool = (Boolean) target;
        } catch (Throwable e) {
        }
        return bool;
    }

    public static boolean hasNotch(Activity activity) {
        // The || operator short-circuits, so the probes run left to right and stop at the first
        // one that reports true. The reflective and package-manager checks run only when the
        // cutout API and the property both fail.
        return hasDisplayCutout(activity) || getSystemIntProperty(decode(new byte[]{}, new byte[]{}), activity) == 1 || checkSystemClass(activity) || isSystemFeatureSupported(activity) || isFlagSupported(activity);
    }

    public static boolean hasDisplayCutout(Activity activity) {
        boolean hasCutout = false;
        // The cutout API exists only from API 28. Older devices report false here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                // The root insets are null while the decor view is not attached, which also counts
                // as no cutout.
                hasCutout = insets != null && insets.getDisplayCutout() != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasCutout;
    }

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The density guard avoids division by zero. The result is rounded to a whole number
        // despite the float return type. For example, 1080px / 2.625 = 411.4, which rounds to 411.
        return (int) (context.getResources().getDisplayMetrics().widthPixels / (density > 0 ? density : 1) + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding as dp2px: 60px at density 3 gives 20.5, which truncates to 20.
        return (int) (pxValue / (density > 0 ? density : 1) + 0.5f);
    }

    public static void removeFromParent(View view) {
        if (null != view) {
            ViewParent parent = view.getParent();
            // A view without a parent, or whose parent is not a ViewGroup, is left as is.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static int getRealScreenHeight(Context context) {
        //屏幕的真实高度
        Display display = ((WindowManager) context.getSystemService(decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display size without subtracting system decorations.
        // This can differ from getScreenHeight.
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getSystemIntProperty(String name, Activity activity) {
        Integer result = 0;
        Class<?> c;
        // The reflective lookup runs only if the class probed by isTargetClassPresent loads.
        // Otherwise the result stays 0.
        if (isTargetClassPresent()) {
            try {
                c = activity.getClassLoader().loadClass(decode(new byte[]{}, new byte[]{}));
                Method get = c.getMethod(decode(new byte[]{}, new byte[]{}), new Class<?>[]{String.class, Integer.TYPE});
                // The method is invoked with the property name and a default of 0. If any listed
                // exception occurs, it is printed and 0 is returned.
                result = (Integer) get.invoke(c, new Object[]{new String(name), Integer.valueOf(0)});
            } catch (ClassNotFoundException |
                    NoSuchMethodException |
                    IllegalAccessException |
                    IllegalArgumentException |
                    InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static int[] getRealScreenSize(Context context) {
        int[] size = new int[]{0, 0};
        // A null context yields {0, 0}. Otherwise index 0 holds the width and index 1 the height,
        // both in pixels.
        if (context == null) {
            return size;
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService(decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getRealMetrics(dm);
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    public static boolean isTargetClassPresent() {
        try {
            // Class.forName also initializes the class. Any Exception from loading it counts as
            // absent.
            Class.forName(decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
