/*
 * Draws a circular progress indicator made of a full background ring, a progress arc that starts
 * at the top and sweeps clockwise by 360*progress degrees, and a text label centered in the
 * middle. All sizes scale from a radius derived from the view size on each draw. The colors start
 * from app resources. The setters replace the colors, progress and text and then invalidate to
 * repaint. setBackgroundColor is overridden to recolor the ring instead of the view background.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lannelix.jlelkucoba.R;

import org.jetbrains.annotations.Nullable;

public class CircularProgressBar extends View {

    private Paint progressPaint;
    private Paint ringPaint;
    private Paint textPaint;
    private int ringColor;
    private int progressColor;
    private int textColor;

    private float progress;
    private String content;
    private Rect textBounds;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        progressColor = getResources().getColor(R.color.nmmnNnnnNmnNnm);
        // 设置默认画笔颜色
        ringColor = getResources().getColor(R.color.nnNnmmmnNnNmnmn);
        textColor = getResources().getColor(R.color.oOoooooOoooOOoOoOoOo);
        progress = 0;
        content = "";
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // The radius is 80% of the smaller half-dimension: a 200x300 view gives a center of
        // (100,150) and a radius of 80.
        float radius = Math.min(centerX, centerY) * 0.8f;
        // 画圆环

        ringPaint.setColor(ringColor);
        // The stroke is 10% of the radius, 8 px for a radius of 80, and it is centered on the
        // circle line.
        ringPaint.setStrokeWidth(radius * 0.1f);
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(radius * 0.1f);
        // A start angle of -90 is twelve o'clock. A progress of 0.5 sweeps 180 degrees, so
        // progress is a fraction from 0 to 1.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90, 360 * progress, false, progressPaint);
        // 画文字
        textPaint.setTextSize(radius * 0.6f);
        // The text size is 60% of the radius, and the bounds are measured relative to the baseline
        // origin.
        textPaint.getTextBounds(content, 0, content.length(), textBounds);

        // Subtracting the exact center of the bounds puts the middle of the glyphs on the view
        // center, both horizontally and vertically.
        canvas.drawText(content, centerX - textBounds.exactCenterX(), centerY - textBounds.exactCenterY(), textPaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background stays as it is.
        this.ringColor = color;
        invalidate();
    }

    /**
     * content must not be null, because onDraw calls content.length().
     */
    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        // onDraw never reads textColor, so the paint is updated directly here.
        textPaint.setColor(color);
        invalidate();
    }
}
