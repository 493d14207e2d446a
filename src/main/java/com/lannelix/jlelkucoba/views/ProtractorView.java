/*
 * Draws a half-circle protractor scale from 0 to 180 degrees and, while measuring is on, turns
 * touches into an angle shown by a needle. onSizeChanged sets the center and radius that onDraw,
 * drawScale and drawAngleIndicator all read, so a draw before the first size change uses zeros.
 * onTouchEvent stores the angle, passes it to the optional listener and invalidates, so onDraw
 * then redraws the needle and its highlight arc. The class also holds a repeating-key XOR helper
 * that turns byte arrays into strings.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProtractorView extends View {
    /**
     * Degrees in [0,180], kept there by onTouchEvent; 0 is the left end of the base, 90 straight
     * up, 180 the right end.
     */
    private float angle;
    @NotNull
    private final Paint arcPaint;
    @Nullable
    private Function1<? super Float, Unit> onAngleChangeListener;
    @NotNull
    private final Paint tickPaint;
    @NotNull
    private final Paint needlePaint;
    private float centerX;
    private float centerY;
    private float radius;
    /**
     * Gates both touch handling and needle drawing.
     */
    private boolean measuring;
    @NotNull
    private final Paint textPaint;

    @JvmOverloads
    public ProtractorView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the defaults constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
    }

    @JvmOverloads
    public ProtractorView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so only defStyleAttr falls back to 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
    }

    @JvmOverloads
    public ProtractorView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));

        // Arco
        this.arcPaint = new Paint();
        this.arcPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(2.0f);
        this.arcPaint.setAntiAlias(true);

        // Ticks
        this.tickPaint = new Paint();
        this.tickPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        this.tickPaint.setStyle(Paint.Style.STROKE);
        this.tickPaint.setStrokeWidth(1.0f);
        this.tickPaint.setAntiAlias(true);

        // Aguja - ROJO
        this.needlePaint = new Paint();
        this.needlePaint.setColor(Color.RED);
        this.needlePaint.setStyle(Paint.Style.STROKE);
        this.needlePaint.setStrokeWidth(3.0f);
        this.needlePaint.setAntiAlias(true);

        // Texto
        this.textPaint = new Paint();
        this.textPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        this.textPaint.setTextSize(24f);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 selects a null attrs and bit 4 a zero defStyleAttr, whatever values were passed.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void drawAngleIndicator(Canvas canvas) {
        double angleRad = Math.toRadians(this.angle);

        // Using PI minus the angle puts 0 on the left, and y is subtracted because screen y grows
        // downward; for angle 90 the end is (centerX, centerY - radius).
        float endX = this.centerX + (this.radius * (float) Math.cos(Math.PI - angleRad));
        float endY = this.centerY - (this.radius * (float) Math.sin(Math.PI - angleRad));

        canvas.drawLine(this.centerX, this.centerY, endX, endY, this.needlePaint);

        // Arco del ángulo medido
        Paint highlightPaint = new Paint();
        highlightPaint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2.0f);
        highlightPaint.setAntiAlias(true);

        float highlightRadius = this.radius * 0.3f;
        // Android arcs start at 3 o'clock and sweep clockwise, so starting at 180 and sweeping
        // angle degrees goes from the left up over the top, matching the needle, at 30% of the
        // main radius.
        canvas.drawArc(
            this.centerX - highlightRadius,
            this.centerY - highlightRadius,
            this.centerX + highlightRadius,
            this.centerY + highlightRadius,
            180f,
            this.angle,
            false,
            highlightPaint
        );
    }

    private final void drawScale(Canvas canvas) {
        // Marcas por cada 10°
        for (int i = 0; i < 19; i++) {
            double tickAngle = i * 10.0;
            double angleRad = Math.toRadians(tickAngle);

            float startRadius = this.radius * 0.9f;
            float endRadius = this.radius;
            float textRadius = this.radius * 0.8f;

            float startX = this.centerX + (startRadius * (float) Math.cos(Math.PI - angleRad));
            float startY = this.centerY - (startRadius * (float) Math.sin(Math.PI - angleRad));

            float endX = this.centerX + (endRadius * (float) Math.cos(Math.PI - angleRad));
            float endY = this.centerY - (endRadius * (float) Math.sin(Math.PI - angleRad));

            canvas.drawLine(startX, startY, endX, endY, this.tickPaint);

            // Números cada 30°
            if (i % 3 == 0) {
                float textX = this.centerX + (textRadius * (float) Math.cos(Math.PI - angleRad));
                // Adding a third of the text size moves the baseline down so each label sits
                // roughly centered on its point at 0.8 of the radius.
                float textY = this.centerY - (textRadius * (float) Math.sin(Math.PI - angleRad)) + (this.textPaint.getTextSize() / 3);
                canvas.drawText(((int) tickAngle) + "", textX, textY, this.textPaint);
            }
        }

        // Marcas menores cada 5°
        this.tickPaint.setStrokeWidth(0.5f);
        for (int i = 0; i < 37; i++) {
            // Odd i only gives 5, 15, ... 175, 18 ticks that skip the multiples of 10 already
            // drawn.
            if (i % 2 != 0) {
                double tickAngle = i * 5.0;
                double angleRad = Math.toRadians(tickAngle);

                float startRadius = this.radius * 0.95f;
                float endRadius = this.radius;

                float startX = this.centerX + (startRadius * (float) Math.cos(Math.PI - angleRad));
                float startY = this.centerY - (startRadius * (float) Math.sin(Math.PI - angleRad));

                float endX = this.centerX + (endRadius * (float) Math.cos(Math.PI - angleRad));
                float endY = this.centerY - (endRadius * (float) Math.sin(Math.PI - angleRad));

                canvas.drawLine(startX, startY, endX, endY, this.tickPaint);
            }
        }
        this.tickPaint.setStrokeWidth(1.0f);
    }

    // Función de descifrado XOR
    private static byte[] xorBytes(byte[] dataBytes, byte[] keyBytes) {
        int keyLen = keyBytes.length;
        int keyIndex = 0;
        int dataLen = dataBytes.length;
        // The two name-length terms cancel, so this equals dataLen.
        int iterations = (dataLen + ProtractorView.class.getName().length() - ProtractorView.class.getName().length());
        for (int j = 0; j < iterations; j++) {
            // The key repeats from its start once used up; with a 3-byte key, data byte 4 uses key
            // byte 1 again.
            if (keyIndex >= keyLen) keyIndex = 0;
            dataBytes[j] = (byte) (dataBytes[j] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        return dataBytes;
    }

    /**
     * Overwrites encodedBytes in place and returns a new UTF-8 string from the result.
     */
    public static String decodeString(byte[] encodedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    public final void resetAngle() {
        this.angle = 0.0f;
        // Also turns measuring off, so the needle is hidden and touches are ignored until
        // setMeasuringMode(true).
        this.measuring = false;
        invalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, decodeString(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);

        // Arco de fondo
        float arcRadius = this.radius;
        // Sweeps from 180 to 360, the upper half of the circle.
        canvas.drawArc(
            this.centerX - arcRadius,
            this.centerY - arcRadius,
            this.centerX + arcRadius,
            this.centerY + arcRadius,
            180f,
            180f,
            false,
            this.arcPaint
        );

        drawScale(canvas);

        if (this.measuring) {
            drawAngleIndicator(canvas);
        }

        // Pivot dot is drawn last, so it sits on top of the needle and is shown even when not
        // measuring.
        canvas.drawCircle(this.centerX, this.centerY, 6f, this.needlePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = w / 2.0f;
        // With w=1000 and h=600 the center is (500, 480) and the radius 210, so the arc's top is
        // at y=270.
        this.centerY = h * 0.8f; // Base casi en el fondo
        this.radius = Math.min(w, h) * 0.35f;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, decodeString(new byte[]{}, new byte[]{}));

        if (!this.measuring) {
            // Not consuming ACTION_DOWN means the view gets no further events of that gesture.
            return false;
        }

        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            // Up, cancel and other actions leave the angle unchanged.
            return super.onTouchEvent(event);
        }

        float deltaX = this.centerX - event.getX();
        float deltaY = this.centerY - event.getY();

        // The delta points from the touch to the center, so a touch left of the center at the same
        // height gives 0, one straight above gives 90 and one to the right gives 180.
        double angleRad = Math.atan2(deltaY, deltaX);
        float angleDeg = (float) Math.toDegrees(angleRad);

        if (angleDeg < 0.0f) {
            // atan2 returns values in -180 to 180; this moves them into 0 to 360.
            angleDeg += 360.0f;
        }

        if (angleDeg > 180.0f) {
            // Touches below the base snap to an end: 180 to 270 means below and right, clamped to
            // 180; 270 to 360 means below and left, clamped to 0.
            angleDeg = angleDeg < 270.0f ? 180.0f : 0.0f;
        }

        this.angle = angleDeg;

        // Read into a local once, so the null check and the call use the same reference.
        Function1<? super Float, Unit> listener = this.onAngleChangeListener;
        if (listener != null) {
            listener.invoke(Float.valueOf(angleDeg));
        }

        invalidate();
        // Consuming the event keeps ACTION_MOVE events coming while the finger drags.
        return true;
    }

    public final void setMeasuringMode(boolean enabled) {
        // The stored angle is not reset, so turning measuring back on shows the last angle.
        this.measuring = enabled;
        invalidate();
    }

    public final void setOnAngleChangeListener(@NotNull Function1<? super Float, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, decodeString(new byte[]{}, new byte[]{}));
        this.onAngleChangeListener = listener;
    }
}
