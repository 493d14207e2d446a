/*
 * Draws each day of MonthView's grid with its lunar day name below the number, and moves the
 * number up to make room for it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Date;

/** The month grid of the calendar page: each day with its lunar day name under the number. */
public class CustomMonthView extends MonthView {
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomMonthView(Context context) {
        super(context);
        lunarPaint.setColor(Color.DKGRAY);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        // The lunar text is 70% of the day number's size. textPaint is already set up because the
        // MonthView constructor runs first.
        lunarPaint.setTextSize(textPaint.getTextSize() * 0.7f);
    }

    @Override
    protected void drawDay(Canvas canvas, CalendarDay day, float x, float y) {
        // The number is raised by half the lunar text size, and the lunar name is drawn 1.2 text
        // sizes below the cell centre.
        super.drawDay(canvas, day, x, y - lunarPaint.getTextSize() / 2);
        String lunarDay = LunarCalendar.fromDate(new Date(day.getTimeInMillis())).getDayText();
        canvas.drawText(lunarDay, x, y + lunarPaint.getTextSize() * 1.2f, lunarPaint);
    }
}
