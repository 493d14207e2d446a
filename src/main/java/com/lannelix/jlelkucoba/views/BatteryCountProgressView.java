/*
 * Draws a ring of 100 radial tick marks, like a dial, filling them in clockwise order from the top
 * in a progress color and drawing the rest in a fixed track color. percent is a fraction, where
 * 1.0 is the full ring. setPercent and setPbColor store their value and invalidate, so onDraw
 * repaints from the fields. One lazily created anti-aliased Paint in PaintHolder is recolored and
 * reused for every tick.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatteryCountProgressView extends View {

    private float percent;
    private int color;
    private final int trackColor;
    private final PaintHolder paintHolder;

    public BatteryCountProgressView(@NonNull Context context) {
        this(context, null);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track color is fixed when the view is built, and no setter changes it.
        this.trackColor = -6767617;
        this.paintHolder = new PaintHolder();
        this.initDefaults();
    }

    private final void initDefaults() {
        this.percent = 0.0F;
        this.color = -13505;
    }

    public final float getPercent() {
        return this.percent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Both axes use the width, so the origin moves to (w/2, w/2).
            canvas.translate((float)canvas.getWidth() / 2.0F, (float)canvas.getWidth() / 2.0F);
            // Each tick starts 5 px inside the edge and is 48 px long: for a width of 200, offset
            // is -95 and the line runs from y=-95 to y=-47.
            float offset = (float)(-(canvas.getWidth() / 2) + 5);
            int scaleLineCount = 100;
            // Each of the 100 ticks spans 3.6 degrees.
            float anglePerBlock = 360.0F / (float)scaleLineCount;

            for(int i = 0; i < scaleLineCount; ++i) {
                // Saving and restoring around each rotation keeps every tick rotated from the
                // centered frame, so rotations do not add up.
                int saveCount = canvas.save();

                try {
                    canvas.rotate(anglePerBlock * (float)i, 0.0F, 0.0F);
                    // A tick is filled when its end angle fits within percent*360: at 0.25, ticks
                    // 0 to 24 are filled, since 25*3.6 = 90. Any percent of 1 or more fills all
                    // ticks.
                    if ((float)(i + 1) * anglePerBlock <= this.percent * 360.0F) {
                        this.paintHolder.getPaint().setColor(this.color);
                    } else if (i == 0) {
                        this.paintHolder.getPaint().setColor(this.color);
                    } else {
                        this.paintHolder.getPaint().setColor(this.trackColor);
                    }

                    this.paintHolder.getPaint().setStrokeWidth(9.0F);
                    canvas.drawLine(0.0F, offset, 0.0F, offset + 48.0F, this.paintHolder.getPaint());
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            }

        }
    }

    public final void setPbColor(int color) {
        this.color = color;
        this.invalidate();
    }

    public final void setPercent(float percent) {
        this.percent = percent;
        this.invalidate();
    }

    public static final class PaintHolder {
        private Paint paint;

        private PaintHolder() {
        }

        public Paint getPaint() {
            if (this.paint == null) {
                this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }

            return this.paint;
        }
    }
}
