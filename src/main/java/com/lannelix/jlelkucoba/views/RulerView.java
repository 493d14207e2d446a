/*
 * Draws a millimetre ruler along the top and left edges, with one vertical and one horizontal
 * cursor that the user drags to read a distance. The constructor converts the dp and sp sizes to
 * pixels and builds the paints once. onDraw paints both scales and then both cursors on top of
 * them. On touch-down the view records which cursor handles are under the finger; each later move
 * shifts those cursors by the finger's movement since the last event and stores their positions in
 * whole millimetres, which are shown as centimetres.
 */
package com.lannelix.jlelkucoba.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public class RulerView extends View {
    private final PointF lastTouch = new PointF();
    /**
     * Physical density divided by millimetres per inch gives pixels per millimetre; for example,
     * 480 dpi gives about 18.9 px per mm. It is read from the system resources, not from the
     * view's context.
     */
    private final float pixelsPerMm = Resources.getSystem().getDisplayMetrics().densityDpi / 25.4f;

    private final int longTickLength;
    private final int handleRadius;
    private final int mediumTickLength;
    private final int shortTickLength;
    private final int margin;

    private final Paint tickPaint;
    private final Paint cursorPaint;
    private final Paint labelPaint;

    private final float labelBaselineOffset;

    private int xOffset;
    private int yOffset;

    private int xValue;
    private int yValue;

    private boolean touchingX;
    private boolean touchingY;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = dpToPx(context, 50);
        handleRadius = dpToPx(context, 25);
        mediumTickLength = dpToPx(context, 22);
        shortTickLength = dpToPx(context, 17);
        margin = dpToPx(context, 16);

        tickPaint = createTickPaint(context);
        cursorPaint = createCursorPaint(context);
        labelPaint = createLabelPaint(context);

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Adding this to a y coordinate centres the text vertically on that y. For example, with
        // top -10 and bottom 3, the offset is 13/2 - 3 = 3.5.
        labelBaselineOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
    }

    private int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private int spToPx(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawVerticalScale(canvas);
        drawHorizontalScale(canvas);
        drawXCursor(canvas);
        drawYCursor(canvas);
    }

    private void drawVerticalScale(Canvas canvas) {
        float y = margin;
        // Lines 1 to 4 are skipped; the position still advances.
        for (int line = 0; y < getMeasuredHeight(); line++) {
            if (line >= 1 && line < 5) { y += pixelsPerMm; continue; }

            // Every tenth tick marks a whole centimetre, drawn as long as the handle radius and
            // labelled with its centimetre count; tick 0 stays unlabelled. Every fifth tick is
            // medium length, and the rest are short.
            if (line % 10 == 0) {
                canvas.drawLine(0, y, handleRadius, y, tickPaint);
                if (line != 0) {
                    // Moved right by half the text size so the label sits beside the end of the
                    // tick rather than over it.
                    canvas.drawText(String.valueOf(line / 10), handleRadius + labelPaint.getTextSize() / 2, y + labelBaselineOffset, labelPaint);
                }
            } else {
                canvas.drawLine(0, y, line % 5 == 0 ? mediumTickLength : shortTickLength, y, tickPaint);
            }
            y += pixelsPerMm;
        }
    }

    private void drawHorizontalScale(Canvas canvas) {
        float x = margin;
        // Lines 1 to 4 are skipped; the position still advances.
        for (int line = 0; x < getMeasuredWidth(); line++) {
            if (line >= 1 && line < 5) { x += pixelsPerMm; continue; }

            if (line % 10 == 0) {
                canvas.drawLine(x, 0, x, handleRadius, tickPaint);
                if (line != 0) {
                    // The label is placed below the tick's end, centred on x because the label
                    // paint uses centre alignment.
                    canvas.drawText(String.valueOf(line / 10), x, handleRadius + labelPaint.getTextSize() / 2 + labelBaselineOffset, labelPaint);
                }
            } else {
                canvas.drawLine(x, 0, x, line % 5 == 0 ? mediumTickLength : shortTickLength, tickPaint);
            }
            x += pixelsPerMm;
        }
    }

    private void drawXCursor(Canvas canvas) {
        // Both the scales and the cursors start at the margin, so an offset in pixels maps
        // straight to millimetres through pixelsPerMm.
        float x = margin + xOffset;
        canvas.drawLine(x, 0, x, getHeight(), cursorPaint);
        // Start angle -180 with a 180 sweep draws the upper half-disc, centred on the bottom edge,
        // as the drag handle.
        canvas.drawArc(x - handleRadius, getHeight() - handleRadius, x + handleRadius, getHeight() + handleRadius, -180, 180, true, cursorPaint);
        // xValue holds whole millimetres, so dividing by 10 shows centimetres; for example, 37 is
        // shown as 3.7.
        canvas.drawText(String.format(decodeString(new byte[]{}, new byte[]{}), xValue / 10d), x, getHeight() - handleRadius / 2f + labelBaselineOffset, labelPaint);
    }

    private void drawYCursor(Canvas canvas) {
        float y = margin + yOffset;
        canvas.drawLine(0, y, getWidth(), y, cursorPaint);
        // The Y cursor's handle is a full circle touching the right edge.
        canvas.drawCircle(getWidth() - handleRadius, y, handleRadius, cursorPaint);
        canvas.drawText(String.format(decodeString(new byte[]{}, new byte[]{}), yValue / 10d), getWidth() - handleRadius, y + labelBaselineOffset, labelPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move are handled; up, cancel and other actions just refresh the last touch
        // point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                checkCursorTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                moveCursor(event);
                break;
        }
        // Updated after every event so each move delta is measured from the previous event;
        // ACTION_DOWN sets the first anchor. Returning true keeps the rest of the gesture coming
        // to this view.
        lastTouch.set(event.getX(), event.getY());
        return true;
    }

    private void checkCursorTouch(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float xPosition = margin + xOffset, yPosition = margin + yOffset;
        // Each test uses only one axis: the X cursor is grabbed anywhere along its line within
        // handleRadius horizontally. Both flags can be true at once, and then one drag moves both
        // cursors.
        touchingX = x > xPosition - handleRadius && x < xPosition + handleRadius;
        touchingY = y > yPosition - handleRadius && y < yPosition + handleRadius;
    }

    private void moveCursor(MotionEvent event) {
        float deltaX = event.getX() - lastTouch.x, deltaY = event.getY() - lastTouch.y;
        if (touchingX) {
            // The offset is clamped to between 0 and the view width. The millimetre value is
            // truncated; for example, an offset of 100 px at 18.9 px per mm gives 5.
            this.xOffset = Math.max(0, Math.min((int) (xOffset + deltaX), getWidth()));
            xValue = (int) (xOffset / pixelsPerMm);
            invalidate();
        }
        if (touchingY) {
            this.yOffset = Math.max(0, Math.min((int) (yOffset + deltaY), getHeight()));
            yValue = (int) (yOffset / pixelsPerMm);
            invalidate();
        }
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decrypted = xorBytes(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        // result is the same array as data, so the caller's bytes are overwritten in place.
        byte[] result = data;
        int keyIndex = 0;

        for (int i = 0; i < data.length + RulerView.class.getName().length() - RulerView.class.getName().length(); i++) {
            // Wraps the key index so the key repeats across longer data. A non-empty key is needed
            // whenever data is non-empty.
            if (keyIndex >= key.length) keyIndex = 0;

            result[i] = (byte) (result[i] ^ key[keyIndex]);
            keyIndex++;
        }

        return result;
    }

    private Paint createTickPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(context, 1));
        return paint;
    }

    private Paint createCursorPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(decodeString(new byte[]{}, new byte[]{})));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(context, 1));
        return paint;
    }

    private Paint createLabelPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        // Centre alignment makes each drawText x the horizontal middle of the label.
        paint.setTextSize(spToPx(context, 10));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }
}
