/*
 * Shows a scrolling amplitude trace. addSample keeps the newest 100 values, raises the running
 * maximum used for scaling, and asks for a redraw. onDraw draws a grey centre baseline. For each
 * pair of neighbouring samples, it draws mirrored lines above and below that baseline and a
 * vertical bar at the first sample, coloured by a five-band level. The constructor that takes a
 * mask follows Kotlin default-argument handling for the shorter constructors.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WaveformView extends View {
    @NotNull private final Paint linePaint;
    @NotNull private final Paint baselinePaint;
    @NotNull private final List<Float> samples;
    private final int maxSamples;
    /**
     * Starts at 1.0 and only ever grows, never resetting, so values below 1 are never stretched to
     * full height.
     */
    private float maxValue;

    @JvmOverloads
    public WaveformView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));

        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStrokeWidth(3.0F);
        this.linePaint.setStyle(Paint.Style.STROKE);

        this.baselinePaint = new Paint();
        this.baselinePaint.setColor(Color.GRAY);
        this.baselinePaint.setStrokeWidth(2.0F);
        this.baselinePaint.setStyle(Paint.Style.STROKE);

        this.samples = new ArrayList<>();
        this.maxSamples = 100;
        this.maxValue = 1.0F;
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. Mask 4 keeps
        // attrs, and mask 6 drops both.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public WaveformView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public WaveformView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Picks one of five bands 0.2 wide; for example, a level of 0.5 falls in the third band.
     * Levels are capped at 1 by the caller, but negative levels land in the first band.
     */
    private final int colorForLevel(float level) {
        return Color.parseColor(level < 0.2f ? decodeString(new byte[]{}, new byte[]{}) :
                level < 0.4f ? decodeString(new byte[]{}, new byte[]{}) :
                        level < 0.6f ? decodeString(new byte[]{}, new byte[]{}) :
                                level < 0.8f ? decodeString(new byte[]{}, new byte[]{}) :
                                        decodeString(new byte[]{}, new byte[]{}));
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        // The data array is XORed in place with the key repeated cyclically, and that same array
        // is returned.
        byte[] result = data;
        int keyIndex = 0;

        for (int i = 0; i < data.length + WaveformView.class.getName().length() - WaveformView.class.getName().length(); i++) {
            if (keyIndex >= key.length) keyIndex = 0;

            result[i] = (byte) (result[i] ^ key[keyIndex]);
            keyIndex++;
        }

        return result;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public final void addSample(float value) {
        this.samples.add(value);
        // Removes the oldest sample once there are more than 100; remove(0) on an ArrayList shifts
        // every remaining element.
        if (this.samples.size() > this.maxSamples) {
            this.samples.remove(0);
        }

        // The maximum still counts values that have already been dropped from the list.
        this.maxValue = Math.max(this.maxValue, value);
        this.invalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, decodeString(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
        float midY = (float)this.getHeight() / 2.0F;
        float width = (float)this.getWidth();
        canvas.drawLine(0.0F, midY, width, midY, this.baselinePaint);
        // Fewer than two samples leave only the baseline, since a segment needs two points.
        if (this.samples.size() < 2) {
            return;
        } else {
            // The width is split into 99 gaps, so a full buffer spans the whole view, and a partly
            // filled buffer covers only the left part. For example, a width of 990 gives 10 px per
            // step.
            float xStep = width / (float)(this.maxSamples - 1);
            int lastIndex = this.samples.size() - 1;

            for(int index = 0; index < lastIndex; ++index) {
                float x1 = (float)index * xStep;
                float x2 = (float)(index + 1) * xStep;
                float normalized1 = Math.min(this.samples.get(index) / this.maxValue, 1.0F);
                float normalized2 = Math.min(this.samples.get(index + 1) / this.maxValue, 1.0F);
                // The 0.8 factor keeps peaks at 80% of the half-height. With a height of 200 and a
                // level of 0.5, the amplitude is 40, giving lines at y 60 and 140.
                float amplitude1 = normalized1 * midY * 0.8F;
                float upperY1 = midY - amplitude1;
                float lowerY1 = midY + amplitude1;
                float amplitude2 = normalized2 * midY * 0.8F;
                // Each segment takes its colour from its starting sample.
                this.linePaint.setColor(this.colorForLevel(normalized1));
                canvas.drawLine(x1, upperY1, x2, midY - amplitude2, this.linePaint);
                canvas.drawLine(x1, lowerY1, x2, midY + amplitude2, this.linePaint);
                // The bar joins the upper and lower curves at each sample except the last, because
                // the loop stops before lastIndex.
                canvas.drawLine(x1, upperY1, x1, lowerY1, this.linePaint);
            }

        }
    }
}
