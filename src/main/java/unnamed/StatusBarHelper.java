/*
 * Draws colored overlay views over the status bar area of an activity's content view, and can make
 * the system status bar transparent. Instances come from Factory.create, and each wraps one
 * activity. The tint methods return the same helper, so calls can be chained. Each overlay is
 * found again by a static tag object, so repeated calls reuse one view per tag instead of stacking
 * new ones. The overlay height is statusBarHeight, computed once by the static initializer from
 * app resources and shared by all instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;

import com.lannelix.jlelkucoba.init.App;

import java.nio.charset.StandardCharsets;

public final class StatusBarHelper {
    @NotNull
    public static final StatusBarHelper.Factory factory = new StatusBarHelper.Factory(null);
    @NotNull
    private static final Object tintTag = new Object();
    @NotNull
    private static final Object darkTag = new Object();
    /**
     * Alpha out of 255 for the dark overlay, so 44 gives black at about 17 percent opacity.
     */
    private static final int tintAlpha = 44;
    /**
     * Pixel height used by every overlay. It stays 0 when the resource lookup finds nothing, and
     * then the overlays have zero height.
     */
    private static int statusBarHeight;
    @NotNull
    private final Activity activity;

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static final int getStatusBarHeight() {
        return statusBarHeight;
    }

    @NotNull
    public final StatusBarHelper tintStatusBar(@ColorInt int color) {
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        // Without a content container there is nothing to attach to, so the call does nothing but
        // still returns the helper for chaining.
        if (content == null) {
            return this;
        }
        View tintView = content.findViewWithTag(tintTag);
        if (tintView == null) {
            // Overlay view covering the status bar area, created once and reused
            tintView = new View(content.getContext());
            tintView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            tintView.setTag(tintTag);
            // Added as the last child, so it is drawn above the children already in the content
            // view.
            content.addView(tintView);
        }
        // Runs on every call, so when the overlay already exists only its color changes.
        tintView.setBackgroundColor(color);
        return this;
    }

    public final void removeTint() {
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View tintView = content.findViewWithTag(darkTag);
        if (tintView == null) {
            return;
        }
        content.removeView(tintView);
    }

    @NotNull
    public final StatusBarHelper makeStatusBarTransparent() {
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        // Replaces all existing system UI visibility flags on the decor view with this fixed value
        // rather than adding to them.
        decorView.setSystemUiVisibility(1280);
        // Color 0 is ARGB all zero, which is fully transparent, so whatever is drawn behind the
        // status bar shows through.
        window.setStatusBarColor(0);
        return this;
    }

    @NotNull
    public final StatusBarHelper applyDarkTint() {
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        View tintView = content.findViewWithTag(darkTag);
        if (tintView == null) {
            tintView = new View(content.getContext());
            tintView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            tintView.setTag(darkTag);
            content.addView(tintView);
        }
        // Uses the same lookup-or-create steps as tintStatusBar but under darkTag, so both
        // overlays can exist at once as separate children.
        tintView.setBackgroundColor(Color.argb(tintAlpha, 0, 0, 0));
        return this;
    }

    /**
     * Forwarding constructor used by Factory.create; the marker argument is ignored.
     */
    public StatusBarHelper(Activity activity, DefaultConstructorMarker marker) {
        this(activity);
    }

    static {
        // Looks up the status bar height dimension resource, 0 if it does not exist
        Resources resource = App.Companion.getAppContext().getResources();
        // getIdentifier looks a resource up by name, type and package and returns 0 when nothing
        // matches.
        int resourceId = resource.getIdentifier(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        statusBarHeight = resourceId > 0 ? resource.getDimensionPixelOffset(resourceId) : 0;
    }

    // XORs the bytes in place with the repeating key
    private static byte[] xorBytes(byte[] codedBytes,byte[] key){
        // Mutates codedBytes, so the caller's array holds the result afterwards. The key must be
        // non-empty whenever codedBytes is, or reading key[0] goes out of bounds.
        int codedLen = codedBytes.length;
        int keyLen = key.length;
        int j=0,i=0;
        for(;i<codedLen+ StatusBarHelper.class.getName().length()-StatusBarHelper.class.getName().length();i++,j++){
            if(j>=keyLen)
                j=0;
            codedBytes[i]^=key[j];
        }
        return codedBytes;
    }
    public static String decodeString(byte[] codedBytes,byte[] key){
        // The bytes are read as UTF-8, and invalid sequences become replacement characters.
        byte[] decodedBytes = xorBytes(codedBytes,key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
    public static final class Factory {
        public final int getStatusBarHeight() {
            return StatusBarHelper.getStatusBarHeight();
        }

        public final boolean isSupported() {
            // Always true; no API level or device check is made.
            return true;
        }

        @NotNull
        public final StatusBarHelper create(@NotNull Activity activity) {
            // Each call builds a new helper. The overlays stay in the view tree, so a new helper
            // for the same activity finds the existing ones by tag.
            return new StatusBarHelper(activity, null);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // XORs the bytes in place with the repeating key
        private static byte[] xorBytes(byte[] codedBytes,byte[] key){
            int codedLen = codedBytes.length;
            int keyLen = key.length;
            int j=0,i=0;
            for(;i<codedLen+ Factory.class.getName().length()-Factory.class.getName().length();i++,j++){
                if(j>=keyLen)
                    j=0;
                codedBytes[i]^=key[j];
            }
            return codedBytes;
        }
        /**
         * Does the same in-place XOR and UTF-8 decoding as the outer class's decodeString.
         */
        public static String decodeString(byte[] codedBytes,byte[] key){
            byte[] decodedBytes = xorBytes(codedBytes,key);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }
    }
}
