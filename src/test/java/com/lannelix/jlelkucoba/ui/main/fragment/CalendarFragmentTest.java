/*
 * Robolectric tests of CalendarFragment, reached through MainActivity's second tab. Picking a day
 * on the CalendarView must show that day's festivals, solar term and lunar date as computed by the
 * Lunar library, and the two arrow views must move the shown month back and forward by one.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.MainActivity;
import com.nlf.calendar.Lunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    private static final int CALENDAR_TAB = 1; // the page's position in MainActivity

    /** The calendar page of the launcher, opened with its tab. */
    private static View calendarPage() {
        // Setup, tab click and looper idle must run in this order so the page fragment exists,
        // with its view, before it is looked up by the tag "f1".
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(CALENDAR_TAB).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((CalendarFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + CALENDAR_TAB)).requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedDayShowsItsFestivalsAndSolarTerms() {
        View page = calendarPage();
        CalendarView grid = page.findViewById(R.id.iiI1iIiI1iIiI1iI11);
        for (int[] day : new int[][]{{2024, 2, 10}, {2024, 3, 20}}) { // lunar new year's day, an ordinary (solar-term) day
            grid.scrollToCalendar(day[0], day[1], day[2]);
            // clear() drops the current time of day, and set takes a zero-based month, hence
            // day[1] - 1: {2024, 2, 10} becomes 10 February 2024 at midnight.
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(day[0], day[1] - 1, day[2]);
            Lunar lunar = Lunar.fromDate(date.getTime());
            // The expected texts come from Lunar for the same date: the festivals joined with no
            // separator, the JieQi, and the GanZhi year, "(", ShengXiao, month and day in Chinese,
            // concatenated exactly.
            assertEquals(String.join("", lunar.getFestivals()), text(page, R.id.oOOoOOooOooOoOoooOoo));
            assertEquals(lunar.getJieQi(), text(page, R.id.oOOoOOooOoOoOOOoOooOo));
            assertEquals(lunar.getYearInGanZhi() + "(" + lunar.getYearShengXiao() + lunar.getMonthInChinese()
                    + lunar.getDayInChinese(), text(page, R.id.i1iiiIi11));
        }
    }

    @Test
    public void arrowsMoveTheGridAMonth() {
        View page = calendarPage();
        ((CalendarView) page.findViewById(R.id.iiI1iIiI1iIiI1iI11)).scrollToCalendar(2024, 1, 15);
        // From 15 January 2024 the back arrow shows December 2023, written "202312".
        page.findViewById(R.id.mnmMmMmmmMmmMnm).performClick();
        assertEquals("202312", text(page, R.id.nnNnnmmnnmnnNn));
        // Two forward clicks reach February 2024, written "20242", so the month is not
        // zero-padded.
        page.findViewById(R.id.oOoOooooOooOoOOooOo).performClick();
        page.findViewById(R.id.oOoOooooOooOoOOooOo).performClick();
        assertEquals("20242", text(page, R.id.nnNnnmmnnmnnNn));
    }
}
