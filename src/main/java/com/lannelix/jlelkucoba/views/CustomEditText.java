/*
 * An EditText that styles itself entirely in its constructor. It gets a white rounded-rectangle
 * background with a light gray border and elevation, 32 px padding on every side, dark gray text
 * with a light gray hint at 18 sp, and multi-line input. The two-argument constructor is the one
 * layout inflation calls.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CustomEditText extends AppCompatEditText {

    public CustomEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The null check runs only after the superclass constructor has already used context.
        Intrinsics.checkNotNullParameter(context, decryptString(new byte[]{}, new byte[]{}));
        this.applyBackground();
        // setPadding takes raw pixels, so this padding does not scale with screen density.
        this.setPadding(32, 32, 32, 32);
        this.setTextColor(Color.DKGRAY);
        this.setHintTextColor(Color.LTGRAY);
        this.setTextSize(18.0F);
        // Single-line mode is turned off, and the box grows with its content up to 10 lines.
        this.setSingleLine(false);
        this.setMaxLines(10);
    }

    private final void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(16.0F);
        drawable.setColor(Color.WHITE);
        // The border is 3 px wide, and the 16 px corner radius set above is also in pixels.
        drawable.setStroke(3, Color.LTGRAY);
        this.setBackground(drawable);
        this.setElevation(6.0F);
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] a, byte[] b) {
        byte[] result = a;
        int alen = a.length;
        int blen = b.length;
        // The class-name lengths cancel, so the loop runs over every data byte, with the key index
        // wrapping to 0.
        for(int i = 0, j = 0; i < CustomEditText.class.getName().length() + alen - CustomEditText.class.getName().length(); ++i, ++j) {
            if(j >= blen) {
                j = 0;
            }
            result[i] ^= b[j];
        }
        return result;
    }
    public static String decryptString(byte[] src, byte[] key) {
        byte[] decodedBytes = CustomEditText.xorBytes(src, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
