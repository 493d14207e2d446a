/*
 * Shows a month calendar with arrows to page back and forward, and fills labels for the selected
 * day: its date, lunar month and day, zodiac, and lists of suitable and avoided activities.
 * onCreate binds every view by id, wires the arrows to the calendar, installs MonthView as the
 * month renderer, registers a nested selection listener, then scrolls to today. The listener holds
 * the activity and writes straight into its package-visible label fields, taking its lunar data
 * from a LunarCalendar built from the selected day's time. Both classes carry their own
 * repeating-key XOR helper that turns byte arrays into UTF-8 text, which they pass to null checks
 * and put in labels.
 */
package io.rong.push.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.haibin.calendarview.CalendarView;
import com.lannelix.jlelkucoba.R;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarDay;
import unnamed.CollectionsKt;
import unnamed.DateTextUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarCalendar;
import unnamed.MonthView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every view field starts null and is assigned in onCreate. Each read is guarded by a Kotlin
 * intrinsic that throws UninitializedPropertyAccessException, so any use before onCreate fails at
 * once instead of with a bare NullPointerException.
 */
public final class RongBridgeActivity extends AMapPermissionActivity {

    private TextView tvCurrentDay;
    private TextView tvCurrentMonth;
    private CalendarView calendarView;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private ImageView ivLast;
    private ImageView ivNext;
    /**
     * These labels have package access, not private, because CalendarSelectListener is static and
     * reaches them through its activity reference.
     */
    TextView tvDate;
    TextView tvMonth;
    TextView tvLunar;
    TextView tvChineseZodiac;
    TextView tvSuit;
    TextView tvAvoid;
    private View footerView;
    private View headerView;

    /**
     * XORs the bytes with the key, then reads the result as UTF-8. The encrypted array is changed
     * in place, so a caller that reuses it sees the XORed bytes.
     */
    public static String decodeXorString(byte[] encrypted, byte[] key) {
        byte[] result = xorBytes(encrypted, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] src, byte[] key) {
        // out is the same array as src, not a copy, so the caller's data is overwritten.
        byte[] out = src;
        int keyLen = key.length;
        int dataLen = out.length;
        int keyIndex = 0;
        int i = 0;
        while (true) {
            int keyIndex2 = keyIndex;
            // The two class-name lengths cancel, so the loop runs exactly dataLen times. Empty
            // data returns at once without touching the key.
            if (i >= dataLen + RongBridgeActivity.class.getName().length() - RongBridgeActivity.class.getName().length()) {
                return out;
            }
            // The key index wraps to 0 at the key's end. With 5 data bytes and a 2-byte key, the
            // indices used are 0,1,0,1,0. An empty key with non-empty data makes key[0] throw
            // ArrayIndexOutOfBoundsException.
            int keyIndex3 = keyIndex2 >= keyLen ? 0 : keyIndex2;
            out[i] = (byte) (out[i] ^ key[keyIndex3]);
            keyIndex = keyIndex3 + 1;
            i++;
        }
    }

    /**
     * Moves the calendar to the device's current date and updates the current day and month
     * labels. It needs calendarView, tvCurrentDay and tvCurrentMonth already bound.
     */
    private final void scrollToToday() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives the 1-based month that is passed to
        // scrollToCalendar and shown in the label.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarView calendarView = this.calendarView;
        TextView monthView = null;
        // The intrinsic always throws, so execution never reaches scrollToCalendar with a null
        // view.
        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        }
        calendarView.scrollToCalendar(year, month, day);
        TextView dayView = this.tvCurrentDay;
        if (dayView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        }
        dayView.setText(String.valueOf(day));
        TextView monthSource = this.tvCurrentMonth;
        if (monthSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        } else {
            monthView = monthSource;
        }
        // monthView is set only in the else branch. The null branch throws first, so this call
        // never dereferences null.
        monthView.setText(month + "" + day + "");
    }

    /**
     * Inflates the layout and binds the views, then sets up the calendar. Every findViewById
     * result is checked by checkNotNullExpressionValue, so a missing id fails right here rather
     * than at a later click.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nmnnnNmmnnNmnNnnN);
        View firstListFound = findViewById(R.id.oOOoOOoOoOoOoOooOO);
        Intrinsics.checkNotNullExpressionValue(firstListFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.recyclerView1 = (RecyclerView) firstListFound;
        View secondListFound = findViewById(R.id.i1iIi1iiiiiIiIi);
        Intrinsics.checkNotNullExpressionValue(secondListFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.recyclerView2 = (RecyclerView) secondListFound;
        View lastFound = findViewById(R.id.mnmMmMmmmMmmMnm);
        Intrinsics.checkNotNullExpressionValue(lastFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.ivLast = (ImageView) lastFound;
        View nextFound = findViewById(R.id.oOoOooooOooOoOOooOo);
        Intrinsics.checkNotNullExpressionValue(nextFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.ivNext = (ImageView) nextFound;
        View dateFound = findViewById(R.id.i1iIi111iiIiI1i);
        Intrinsics.checkNotNullExpressionValue(dateFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvDate = (TextView) dateFound;
        View monthFound = findViewById(R.id.nnNnnmmnnmnnNn);
        Intrinsics.checkNotNullExpressionValue(monthFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvMonth = (TextView) monthFound;
        View lunarFound = findViewById(R.id.oOOoOOOoOoOOooOoooO);
        Intrinsics.checkNotNullExpressionValue(lunarFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvLunar = (TextView) lunarFound;
        View zodiacFound = findViewById(R.id.i1iiiIi11);
        Intrinsics.checkNotNullExpressionValue(zodiacFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvChineseZodiac = (TextView) zodiacFound;
        View suitFound = findViewById(R.id.oOOoOOooOooOoOoooOoo);
        Intrinsics.checkNotNullExpressionValue(suitFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvSuit = (TextView) suitFound;
        View avoidFound = findViewById(R.id.oOOoOOooOoOoOOOoOooOo);
        Intrinsics.checkNotNullExpressionValue(avoidFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvAvoid = (TextView) avoidFound;
        View footerFound = findViewById(R.id.i111iiiIi11);
        Intrinsics.checkNotNullExpressionValue(footerFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.footerView = footerFound;
        View headerFound = findViewById(R.id.iiIiIiiiIiIiI1iI11);
        Intrinsics.checkNotNullExpressionValue(headerFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.headerView = headerFound;
        ImageView lastView = this.ivLast;
        CalendarView calendarTarget = null;
        if (lastView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        }
        RongBridgeActivity activity = this;
        // The arrow listeners are installed before calendarView is assigned further down. This
        // works because each lambda reads activity.calendarView only when it is clicked, after
        // onCreate has finished.
        lastView.setOnClickListener(view -> {
            // activity is the captured this, so this parameter check always passes.
            Intrinsics.checkNotNullParameter(activity, decodeXorString(new byte[] {}, new byte[] {}));
            CalendarView calendarView = activity.calendarView;
            if (calendarView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            calendarView.scrollToPre();
        });
        ImageView nextView = this.ivNext;
        if (nextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        }
        nextView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, decodeXorString(new byte[] {}, new byte[] {}));
            CalendarView calendarView = activity.calendarView;
            if (calendarView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            calendarView.scrollToNext();
        });
        // calendarView must be bound before the setMonthView, listener and scrollToToday steps
        // below, since each of them goes through the null guard on this field.
        View calendarFound = findViewById(R.id.iiI1iIiI1iIiI1iI11);
        Intrinsics.checkNotNullExpressionValue(calendarFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.calendarView = (CalendarView) calendarFound;
        View currentDayFound = findViewById(R.id.oOOoOoOoooooOOooOo);
        Intrinsics.checkNotNullExpressionValue(currentDayFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvCurrentDay = (TextView) currentDayFound;
        View currentMonthFound = findViewById(R.id.mnmmnnmMmnmmMnmM);
        Intrinsics.checkNotNullExpressionValue(currentMonthFound, decodeXorString(new byte[] {}, new byte[] {}));
        this.tvCurrentMonth = (TextView) currentMonthFound;
        CalendarView calendar = this.calendarView;
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        }
        // Passes the MonthView class, not an instance, so the calendar widget builds the month
        // renderer itself.
        calendar.setMonthView(MonthView.class);
        CalendarView calendarSource = this.calendarView;
        if (calendarSource != null) {
            calendarTarget = calendarSource;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        }
        calendarTarget.setOnCalendarSelectListener(new CalendarSelectListener(this));
        // Runs last, after calendarView, tvCurrentDay and tvCurrentMonth have all been bound,
        // because it reads all three.
        scrollToToday();
    }

    /**
     * A static nested class, so it holds no implicit outer reference. The explicit activity field
     * is its only link to the labels it fills.
     */
    public static final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
        final RongBridgeActivity activity;

        public CalendarSelectListener(RongBridgeActivity activity) {
            this.activity = activity;
        }

        /**
         * Same XOR-then-UTF-8 conversion as the outer helper, and it also mutates the passed
         * array.
         */
        public static String decodeXorString(byte[] encrypted, byte[] key) {
            byte[] result = xorBytes(encrypted, key);
            return new String(result, StandardCharsets.UTF_8);
        }

        // XORs the data in place with the key, repeating the key as needed.
        private static byte[] xorBytes(byte[] src, byte[] key) {
            int dataLen = src.length;
            int keyLen = key.length;
            int i = 0;
            int keyIndex = 0;
            // The class-name length terms cancel, so this loop also runs once per data byte. The
            // key index resets to 0 whenever it reaches keyLen.
            while (i < CalendarSelectListener.class.getName().length() + dataLen
                    - CalendarSelectListener.class.getName().length()) {
                if (keyIndex >= keyLen) {
                    keyIndex = 0;
                }
                src[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            return src;
        }

        /**
         * Out-of-range picks are ignored, so the labels keep showing the last selected day.
         */
        @Override
        public void onCalendarOutOfRange(@Nullable CalendarDay calendar) {}

        /**
         * Fills the detail labels from the selected day. It reads the guarded fields of the
         * activity each time, so it must only fire after onCreate has bound them.
         */
        @Override
        public void onCalendarSelect(@NotNull CalendarDay calendar, boolean isClick) {
            Intrinsics.checkNotNullParameter(calendar, decodeXorString(new byte[] {}, new byte[] {}));
            int year = calendar.getYear();
            int month = calendar.getMonth();
            int day = calendar.getDay();
            TextView dateView = this.activity.tvDate;
            TextView avoidView = null;
            if (dateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            // The Gregorian date part is built from the CalendarDay's year, month and day. A text
            // formatted by DateTextUtil from the same day's millisecond time is appended after it.
            dateView.setText(year + "" + month + "" + day
                    + decodeXorString(new byte[] {}, new byte[] {})
                    + DateTextUtil.format(calendar.getTimeInMillis()));
            TextView monthView = this.activity.tvMonth;
            if (monthView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            monthView.setText(year + "" + month + "");
            // A single LunarCalendar instance, built from the day's timestamp, feeds the lunar,
            // zodiac, suit and avoid labels below, so all four describe the same moment.
            LunarCalendar lunar = LunarCalendar.fromDate(new Date(calendar.getTimeInMillis()));
            TextView lunarView = this.activity.tvLunar;
            if (lunarView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            lunarView.setText(decodeXorString(new byte[] {}, new byte[] {})
                    + lunar.getMonthText() + "" + lunar.getDayText());
            TextView zodiacView = this.activity.tvChineseZodiac;
            if (zodiacView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            // Combines the lunar year text and zodiac inside the opening parenthesis with the
            // lunar month and day texts.
            zodiacView.setText(lunar.getYearText() + "(" + lunar.getZodiac()
                    + decodeXorString(new byte[] {}, new byte[] {}) + lunar.getMonthText()
                    + "" + lunar.getDayText());
            TextView suitView = this.activity.tvSuit;
            if (suitView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            }
            // The list is checked for null before joining, so a null suit list throws here instead
            // of inside joinToString.
            List<String> suitList = lunar.getSuitList();
            Intrinsics.checkNotNullExpressionValue(suitList, decodeXorString(new byte[] {}, new byte[] {}));
            // Joins the entries into one string with the given separator, leaving the remaining
            // join options at their defaults.
            suitView.setText(CollectionsKt.joinToString$default(suitList,
                    decodeXorString(new byte[] {}, new byte[] {}), null, null, 0,
                    null, null, 62, null));
            // avoidView is assigned only in the else branch. The throw in the null branch keeps
            // setText below from running on null.
            TextView avoidSource = this.activity.tvAvoid;
            if (avoidSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            } else {
                avoidView = avoidSource;
            }
            List<String> avoidList = lunar.getAvoidList();
            Intrinsics.checkNotNullExpressionValue(avoidList, decodeXorString(new byte[] {}, new byte[] {}));
            // Builds the avoided-activities text the same way as the suit label, from the same
            // LunarCalendar.
            avoidView.setText(CollectionsKt.joinToString$default(avoidList,
                    decodeXorString(new byte[] {}, new byte[] {}), null, null, 0,
                    null, null, 62, null));
        }
    }
}
