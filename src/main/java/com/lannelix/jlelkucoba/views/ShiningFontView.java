/*
 * Paints the text of a TextView with a grey-white-grey horizontal gradient that shifts right every
 * 200 ms, so a bright band sweeps across the glyphs. onSizeChanged builds the gradient and matrix
 * once the first non-zero width is known. After that, each onDraw moves the gradient and schedules
 * the next redraw. Until then, shaderMatrix is null and nothing moves.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShiningFontView extends AppCompatTextView {
    private Paint textPaint;
    private Matrix shaderMatrix;

    private int translateX;
    private int viewWidth;
    private LinearGradient shader;

    public ShiningFontView(Context context) {
        super(context);
    }
    public ShiningFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ShiningFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shaderMatrix != null) {
            // Each frame moves the band by a fifth of the width. With a width of 500, translateX
            // climbs by 100 up to 1000, then 1100 passes 2 × 500 and it jumps back to -500.
            translateX += viewWidth / 5;
            if (translateX > 2 * viewWidth) {
                translateX = -viewWidth;
            }
            shaderMatrix.setTranslate(translateX, 0);
            shader.setLocalMatrix(shaderMatrix);
            postInvalidateDelayed(200);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only while viewWidth is still 0, so later size changes keep the first gradient
        // width.
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            if (viewWidth > 0) {
                textPaint = getPaint();
                shader = new LinearGradient(0, 0, viewWidth, 0,
                        new int[]{ Color.GRAY, Color.WHITE, Color.GRAY },
                        null, Shader.TileMode.CLAMP);
                textPaint.setShader(shader);
                shaderMatrix = new Matrix();
            }
        }
    }
}
