/*
 * Draws one month as a grid of seven columns and six rows, with the first day placed in the column
 * of its weekday, and circles the selected day. setMonth stores the year, the month (1 to 12) and
 * the selected day, then asks for a redraw. getDayAt maps a touch point back to a day using the
 * same cell arithmetic that onDraw uses. Subclasses change how each day looks by overriding
 * drawDay.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

/** The app's month grid: the days of one month in rows of seven from Sunday, the selected day circled. */
public class MonthView extends View {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year;
    private int month;
    private int selectedDay;

    public MonthView(Context context) {
        super(context);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 times the screen density turns 14 dp into pixels.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        selectedPaint.setColor(0xFF90CAF9);
    }

    public void setMonth(int year, int month, int selectedDay) {
        this.year = year;
        this.month = month;
        this.selectedDay = selectedDay;
        // invalidate makes the view redraw with the new values.
        invalidate();
    }

    private Calendar firstDay() {
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time fields, so the calendar holds exactly midnight of the
        // first day.
        calendar.clear();
        // Calendar months count from zero, so month 3 becomes index 2.
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    /** The day of the shown month under a point of the grid, or 0. */
    public int getDayAt(float x, float y) {
        Calendar first = firstDay();
        // The row and column under the point become a cell index, minus the first day's weekday
        // offset. For example, if the first day is a Wednesday (DAY_OF_WEEK 4, offset 3), row 0
        // column 3 gives 0 + 3 - 3 + 1 = 1, and row 1 column 0 gives 7 - 3 + 1 = 5.
        int day = (int) (y / (getHeight() / 6f)) * 7 + (int) (x / (getWidth() / 7f)) - (first.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        // Cells before day 1 or after the month's last day return 0.
        return day >= 1 && day <= first.getActualMaximum(Calendar.DAY_OF_MONTH) ? day : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar first = firstDay();
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            // The index counts cells from the top-left. A 31-day month that starts on a Saturday
            // ends at index 6 + 30 = 36, row 5, which still fits in six rows.
            int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
            float x = (index % 7 + 0.5f) * cellWidth;
            float y = (index / 7 + 0.5f) * cellHeight;
            if (day == selectedDay) {
                // The circle's radius is half the smaller side of the cell, so it stays inside the
                // cell.
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) / 2, selectedPaint);
            }
            drawDay(canvas, new CalendarDay(year, month, day), x, y);
        }
    }

    /** Draws one day's text centred on (x, y). */
    protected void drawDay(Canvas canvas, CalendarDay day, float x, float y) {
        // Moving the baseline down by a third of the text size puts the digits about level with
        // the cell centre.
        canvas.drawText(String.valueOf(day.getDay()), x, y + textPaint.getTextSize() / 3, textPaint);
    }
}
