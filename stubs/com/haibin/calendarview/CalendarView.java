// Stand-in for haibin's CalendarView (com.haibin:calendarview, not served): one month grid drawn by the month view class given.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Calendar;

import unnamed.CalendarDay;
import unnamed.MonthView;

public class CalendarView extends FrameLayout {
    private MonthView monthView;
    private OnCalendarSelectListener listener;
    private int year;
    private int month;
    private int day;

    /**
     * Reads no XML attributes in this stub, while the library takes its month view class from
     * them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        setMonthView(MonthView.class);
    }

    public void setMonthView(Class<?> monthViewClass) {
        try {
            monthView = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        removeAllViews();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        monthView.setMonth(year, month, day);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    public void scrollToPre() {
        select(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1, 1, false);
    }

    public void scrollToNext() {
        select(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1, 1, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int tapped = monthView.getDayAt(event.getX(), event.getY());
            if (tapped > 0) {
                select(year, month, tapped, true);
            }
        }
        return true;
    }

    /**
     * Keeps no min or max range, so nothing reaches onCalendarOutOfRange, while the library has a
     * settable range and reports days outside it there.
     */
    private void select(int year, int month, int day, boolean isClick) {
        this.year = year;
        this.month = month;
        this.day = day;
        monthView.setMonth(year, month, day);
        if (listener != null) {
            listener.onCalendarSelect(new CalendarDay(year, month, day), isClick);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }
}
