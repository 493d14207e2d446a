/*
 * Formats a byte count as a short size string with a unit suffix. The count is divided by 1024 up
 * to five times, while it stays above 900, and the unit text is replaced at each step. The result
 * is then printed with a precision that depends on its size, and an optional space goes before the
 * unit. Every literal, including the unit names and the number patterns, is produced at run time
 * by xorToString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.math.MathKt;

public final class FileSizeFormatter {
    @NotNull
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    private FileSizeFormatter() {
        super();
    }

    // Default-argument entry point: useSpace becomes true when bit 2 of the mask is set
    public static String formatFileSizeDefault(FileSizeFormatter formatter, long size, boolean useSpace, int mask,
            Object marker) {
        // With bit 2 clear, the caller's useSpace passes through unchanged: mask 3 forces true,
        // while mask 1 with useSpace false stays false.
        return formatter.formatFileSize(size, (mask & 2) != 0 ? true : useSpace);
    }

    /**
     * XORs each input byte in place with the key, repeating the key cyclically, and returns the
     * same array it was given.
     */
    private static final byte[] xorBytes(byte[] bytes, byte[] key) {
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        // The two class-name lengths cancel, so this loop simply runs while i < length.
        while (i < FileSizeFormatter.class.getName().length() + length - FileSizeFormatter.class.getName().length()) {
            // Wrapping j makes the key repeat; an empty key with a non-empty input reads key[0]
            // and throws ArrayIndexOutOfBoundsException.
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        return bytes;
    }

    public static final String xorToString(byte[] bytes, byte[] key) {
        // The caller's byte array is overwritten by the XOR before it is decoded as UTF-8.
        byte[] decoded = xorBytes(bytes, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @NotNull
    public final String formatFileSize(long size, boolean useSpace) {
        String unit = xorToString(new byte[]{}, new byte[]{});
        float value = size;
        // Step down by 1024 while the value exceeds 900, switching the unit each time
        if (value > 900.0F) {
            unit = xorToString(new byte[]{}, new byte[]{});
            value /= 1024.0F;
        }
        if (value > 900.0F) {
            unit = xorToString(new byte[]{},
                    new byte[]{});
            value /= 1024.0F;
        }
        if (value > 900.0F) {
            unit = xorToString(new byte[]{},
                    new byte[]{});
            value /= 1024.0F;
        }
        if (value > 900.0F) {
            unit = xorToString(new byte[]{}, new byte[]{});
            value /= 1024.0F;
        }
        if (value > 900.0F) {
            unit = xorToString(new byte[]{}, new byte[]{});
            value /= 1024.0F;
        }
        String text;
        // Zero and negative sizes are never divided, because only values above 900 are, and they
        // get a fixed text instead of a number.
        if (value <= 0.0F) {
            text = xorToString(new byte[]{},
                    new byte[]{});
        } else {
            String expression;
            if (value < 10.0F) {
                DecimalFormat format = new DecimalFormat(xorToString(new byte[]{},
                        new byte[]{}),
                        new DecimalFormatSymbols(Locale.ENGLISH));
                // HALF_UP rounds ties away from zero, not to the nearest even digit as
                // DecimalFormat does by default.
                format.setRoundingMode(RoundingMode.HALF_UP);
                text = format.format(value);
                expression = xorToString(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullExpressionValue(text, expression);
            } else if (!(value < 100.0F)) {
                text = String.valueOf(MathKt.roundToInt(value));
            } else {
                DecimalFormat format = new DecimalFormat(xorToString(new byte[]{},
                        new byte[]{}),
                        new DecimalFormatSymbols(Locale.ENGLISH));
                format.setRoundingMode(RoundingMode.HALF_UP);
                text = format.format(value);
                expression = xorToString(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullExpressionValue(text, expression);
            }
        }
        StringBuilder builder;
        // Only the spacing differs between branches; the unit is appended after both.
        if (useSpace) {
            builder = new StringBuilder();
            builder.append(text);
            builder.append(' ');
        } else {
            builder = new StringBuilder();
            builder.append(text);
        }
        return builder.append(unit).toString();
    }
}
