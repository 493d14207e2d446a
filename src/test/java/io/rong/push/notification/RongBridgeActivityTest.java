/*
 * Tests the calendar screen: moving the CalendarView stub to a day must fill the labels with that
 * day's lunar details, computed here by the same lunar library (com.nlf.calendar). The two arrow
 * buttons must step the shown month back and forward.
 */
package io.rong.push.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.lannelix.jlelkucoba.R;
import com.nlf.calendar.Lunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RongBridgeActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedDayShowsItsLunarDateGanZhiAndSuitAvoid() {
        RongBridgeActivity activity = Robolectric.buildActivity(RongBridgeActivity.class).setup().get();
        CalendarView grid = activity.findViewById(R.id.iiI1iIiI1iIiI1iI11);
        for (int[] day : new int[][]{{2024, 2, 10}, {2024, 3, 20}}) { // lunar new year's day, an ordinary day
            grid.scrollToCalendar(day[0], day[1], day[2]);
            Calendar date = Calendar.getInstance();
            // clear() zeroes the time fields, so the Date is local midnight of that day; Calendar
            // months count from 0, hence day[1] - 1.
            date.clear();
            date.set(day[0], day[1] - 1, day[2]);
            Lunar lunar = Lunar.fromDate(date.getTime());
            String lunarDate = lunar.getMonthInChinese() + lunar.getDayInChinese();
            assertEquals(lunarDate, text(activity, R.id.oOOoOOOoOoOOooOoooO));
            assertEquals(lunar.getYearInGanZhi() + "(" + lunar.getYearShengXiao() + lunarDate, text(activity, R.id.i1iiiIi11));
            // The day's Yi and Ji lists are joined with no separator.
            assertEquals(String.join("", lunar.getDayYi()), text(activity, R.id.oOOoOOooOooOoOoooOoo));
            assertEquals(String.join("", lunar.getDayJi()), text(activity, R.id.oOOoOOooOoOoOOOoOooOo));
        }
    }

    @Test
    public void arrowsMoveTheGridAMonth() {
        RongBridgeActivity activity = Robolectric.buildActivity(RongBridgeActivity.class).setup().get();
        ((CalendarView) activity.findViewById(R.id.iiI1iIiI1iIiI1iI11)).scrollToCalendar(2024, 1, 15);
        // From 15 January 2024 one tap back crosses the year: the stub's scrollToPre goes to
        // December 2023, shown as "202312".
        activity.findViewById(R.id.mnmMmMmmmMmmMnm).performClick();
        assertEquals("202312", text(activity, R.id.nnNnnmmnnmnnNn));
        activity.findViewById(R.id.oOoOooooOooOoOOooOo).performClick();
        // Two taps forward go from December 2023 through January to February 2024, shown as
        // "20242", so the month has no leading zero.
        activity.findViewById(R.id.oOoOooooOooOoOOooOo).performClick();
        assertEquals("20242", text(activity, R.id.nnNnnmmnnmnnNn));
    }
}
