/*
 * Turns drawables, including vector resources, into bitmaps, scales bitmaps, converts dp to
 * pixels, and builds an android.graphics.Path from a tokenized path string. vectorToBitmap
 * inflates a resource and hands it to drawableToBitmap, which always calls
 * drawableToBitmapInternal with the pixel-count limit switched on. Display density and screen
 * width are read once from the system resources and kept in static fields that use -1 to mean not
 * yet read. Instance methods are reached through INSTANCE, while the bitmap conversions are
 * static.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.charset.StandardCharsets;
import java.util.Collection;

import kotlin.text.Regex;

public final class BitmapUtils {
    @NotNull
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    /**
     * Stays -1 until the first getDensity call, which then fills it and keeps it for the life of
     * the process.
     */
    private static float density = -1.0F;

    /**
     * Filled on the first getScreenWidth call and never refreshed, so later changes such as
     * rotation are not picked up.
     */
    private static int screenWidth = -1;

    private BitmapUtils() {
    }

    @Checked
    @Nullable
    public static Bitmap vectorToBitmap(@NotNull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        VectorDrawableCompat compat;
        // Any exception while inflating the resource, such as a missing or non-vector resource,
        // gives null instead of propagating.
        try {
            compat = VectorDrawableCompat.create(context.getResources(), resId, null);
        } catch (Exception e) {
            return null;
        }
        if (compat == null) {
            return null;
        }
        // The drawable is drawn at its intrinsic size, so an oversized vector makes this throw
        // OutOfMemoryError rather than return null.
        return drawableToBitmap(compat, Bitmap.Config.ARGB_8888);
    }

    // XORs the first array in place with the second one, repeated as a key
    private static byte[] xor(
            byte[] a, byte[] b
    ) {
        // Every byte of a is XORed with b[offset], and offset wraps to zero at the key's end. For
        // example, a 3-byte key over 7 bytes uses key indices 0,1,2,0,1,2,0.
        int l = a.length, u = b.length, index = 0, offset = 0;
        while (index < l + BitmapUtils.class.getName().length() - BitmapUtils.class.getName().length()) {
            if (offset >= u) {
                offset = 0;
            }
            a[index] = (byte) (a[index] ^ b[offset]);
            index++;
            offset++;
        }
        return a;
    }

    public static String decode(
            byte[] a, byte[] b
    ) {
        // The caller's first array is changed in place before the text is built.
        byte[] xored = xor(a, b);
        return new String(xored, StandardCharsets.UTF_8);
    }

    @Checked
    private static Bitmap drawableToBitmapInternal(
            Drawable drawable, Bitmap.Config
            config, boolean safeMode
    ) {
        // A BitmapDrawable that holds a bitmap hands back that same instance, so the caller shares
        // it with the drawable. A null bitmap falls through to drawing.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bm = (BitmapDrawable) drawable;
            Bitmap bitmap = bm.getBitmap();
            if (bitmap != null) return bitmap;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // in safe mode, drawables above a fixed pixel count are refused
        if (!safeMode || width * height <= 1587600) {
            // size must be greater than zero
            Bitmap bm = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, config);
            Canvas canvas = new Canvas(bm);
            // The drawable's bounds are changed as a side effect so that it fills the whole
            // bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bm;
        } else {
            // Thrown on purpose instead of attempting the large allocation.
            throw new OutOfMemoryError(decode(new byte[]{}, new byte[]{}));
        }
    }

    @Checked
    @Nullable
    public static Bitmap drawableToBitmap(
            @NotNull Drawable drawable, @NotNull Bitmap.Config
            config
    ) {
        Intrinsics.checkNotNullParameter(drawable, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(config, decode(new byte[]{}, new byte[]{}));
        return drawableToBitmapInternal(drawable, config, true);
    }

    /**
     * The source size is clamped to at least 1 before dividing. For example, scaling 200x100 to
     * 100x100 gives scaleX 0.5 and scaleY 1.0, with filtering on.
     */
    @NotNull
    public Bitmap scaleBitmap(@NotNull Bitmap source, int width, int height) {
        Intrinsics.checkNotNullParameter(source, decode(new byte[]{}, new byte[]{}));
        int srcWidth = source.getWidth();
        int srcHeight = source.getHeight();
        int safeSrcWidth = srcWidth > 0 ? srcWidth : 1;
        int safeSrcHeight = srcHeight > 0 ? srcHeight : 1;
        float scaleX = (float) width / (float) safeSrcWidth;
        float scaleY = (float) height / (float) safeSrcHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, safeSrcWidth, safeSrcHeight, matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, decode(new byte[]{}, new byte[]{}));
        return bitmap;
    }

    public float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public float dpToPx(float dp) {
        // For example, at density 2.0, 16dp gives 32px.
        return dp * this.getDensity();
    }

    @Nullable
    public Bitmap drawableToBitmap(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, decode(new byte[]{}, new byte[]{}));
        return drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    public int getScreenWidth() {
        if (screenWidth == -1) {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    /**
     * Each command token consumes a fixed number of the tokens after it: six floats for cubicTo,
     * two for lineTo or moveTo, and none for close. Running out of tokens surfaces as an
     * IndexOutOfBoundsException, which is wrapped in a RuntimeException. An unparsable number
     * throws NumberFormatException, which is not caught.
     */
    public void parsePathData(@NotNull String pathData, @NotNull Path target) {
        Intrinsics.checkNotNullParameter(pathData, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(target, decode(new byte[]{}, new byte[]{}));
        try {
            Object[] tokenArray = ((Collection) new Regex(decode(new byte[]{}, new byte[]{}))
                    .split(pathData, 0)).toArray(new String[0]);
            Intrinsics.checkNotNull(tokenArray, decode(new byte[]{}, new byte[]{}));
            String[] tokens = (String[]) tokenArray;
            int index = 0;
            while (index < tokens.length) {
                String command = tokens[index++];
                // The hash code only picks a case; the equals check confirms it. A hash match that
                // fails equals breaks out to the throw below.
                switch (command.hashCode()) {
                    case 67:
                        if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                            float x1 = Float.parseFloat(tokens[index++]);
                            float y1 = Float.parseFloat(tokens[index++]);
                            float x2 = Float.parseFloat(tokens[index++]);
                            float y2 = Float.parseFloat(tokens[index++]);
                            float x = Float.parseFloat(tokens[index++]);
                            float y = Float.parseFloat(tokens[index++]);
                            target.cubicTo(x1, y1, x2, y2, x, y);
                            // Skips the unknown-command throw and moves on to the next token.
                            continue;
                        }
                        break;
                    case 76:
                        if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                            float x = Float.parseFloat(tokens[index++]);
                            float y = Float.parseFloat(tokens[index++]);
                            target.lineTo(x, y);
                            continue;
                        }
                        break;
                    case 77:
                        if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                            float x = Float.parseFloat(tokens[index++]);
                            float y = Float.parseFloat(tokens[index++]);
                            target.moveTo(x, y);
                            continue;
                        }
                        break;
                    case 90:
                        if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                            target.close();
                            continue;
                        }
                }

                // Reached only when no case accepted the token, and the offending token is
                // included in the message.
                throw new RuntimeException(decode(new byte[]{}, new byte[]{}) + command + "]");
            }

        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException(decode(new byte[]{}, new byte[]{}), e);
        }
    }
}
