/*
 * Shows a month calendar with a header for today and a detail panel for whichever day the user
 * selects. onCreateView inflates the layout, binds the lists, text views and the previous/next
 * arrows, and wires the arrows to page the calendar. onViewCreated then binds the calendar and the
 * two today labels, installs the custom month view and a selection listener, and finally scrolls
 * to today. The listener fills six text views with the chosen date, weekday, lunar date, lunar
 * year and zodiac, festivals and solar terms, reaching them through static accessors. Every view
 * field is null until its binding step runs.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.haibin.calendarview.CalendarView;
import com.lannelix.jlelkucoba.R;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarDay;
import unnamed.CollectionsKt;
import unnamed.CustomMonthView;
import unnamed.DateTextUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarCalendar;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no arguments and ignores the saved-state bundle, so each view creation rebinds every field
 * from the freshly inflated layout.
 */
public final class CalendarFragment extends Fragment {
    /**
     * Single shared factory holder; newInstance is the way callers obtain a fragment.
     */
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Bound in onCreateView, except calendarView, dayText and dateText, which are bound in
     * onViewCreated; each reader checks for null and throws the uninitialized-property exception
     * instead of continuing.
     */
    private RecyclerView firstRecyclerView;
    private TextView dayText;
    private TextView lunarText;
    private TextView dateText;
    private ImageView previousButton;
    private CalendarView calendarView;
    private View headerView;
    private TextView yearMonthText;
    private TextView lunarDateText;
    private TextView selectedDateText;
    private ImageView nextButton;
    private TextView festivalText;
    private RecyclerView secondRecyclerView;
    private View footerView;
    private TextView solarTermText;

    /**
     * Runs xorBytes over data, which changes the caller's array in place, then reads the resulting
     * bytes as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] result = xorBytes(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Reads calendarView at click time rather than capturing it, so it uses the instance bound in
     * onViewCreated; a click before that binding throws.
     */
    private static final void onNextClick(CalendarFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        CalendarView calendar = fragment.calendarView;
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Pages the calendar forward by one page.
        calendar.scrollToNext();
    }

    /**
     * Mirror of onNextClick that pages backward; the same null check applies.
     */
    private static final void onPreviousClick(CalendarFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        CalendarView calendar = fragment.calendarView;
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        calendar.scrollToPre();
    }

    /**
     * Reads the current date in the device's default time zone and shows it both in the calendar
     * and in the header labels.
     */
    private final void showToday() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; on March 5, MONTH returns 2, giving month
        // 3 and scrollToCalendar(year, 3, 5).
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        CalendarView calendar = this.calendarView;
        // Starts null and is only assigned on the non-null path; the throw helper never returns,
        // so the value is non-null when used.
        TextView dateTarget = null;
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        calendar.scrollToCalendar(year, month, day);
        TextView dayTextView = this.dayText;
        if (dayTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Shows only the day number, for example "5".
        dayTextView.setText(String.valueOf(day));
        TextView dateTextView = this.dateText;
        if (dateTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        } else {
            dateTarget = dateTextView;
        }
        // Joins month and day with no separator between them, so March 5 produces "35" and
        // December 15 produces "1215".
        dateTarget.setText(month + "" + day + "");
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        // The key index wraps independently of the data index, so a key shorter than the data
        // repeats.
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly dataLength
        // times.
        while (index < CalendarFragment.class.getName().length() + dataLength - CalendarFragment.class.getName().length()) {
            // Example: with five data bytes and a two-byte key, the key indexes used are 0, 1, 0,
            // 1, 0. An empty key with non-empty data resets to 0 and then reading key[0] throws
            // ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        return data;
    }

    /**
     * Requests one permission whose name comes from decodeString; the callback ignores both
     * outcomes, so the result changes nothing here.
     */
    private final void requestPermissions() {
        PermissionUtils.permission(decodeString(new byte[]{}, new byte[]{}))
                .callback(new PermissionCallback()).request();
    }

    /**
     * Binds the views that live outside the calendar, plus the arrows, and returns the root for
     * the fragment manager to attach.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.mmMnmMmMmMnnmnmm, group, false);
        View firstRecyclerFound = root.findViewById(R.id.oOOoOOoOoOoOoOooOO);
        // Throws at once if the id is absent from the layout, instead of failing later with a bare
        // cast or null dereference; each later lookup uses the same check.
        Intrinsics.checkNotNullExpressionValue(firstRecyclerFound, decodeString(new byte[]{}, new byte[]{}));
        firstRecyclerView = (RecyclerView) firstRecyclerFound;
        View secondRecyclerFound = root.findViewById(R.id.i1iIi1iiiiiIiIi);
        Intrinsics.checkNotNullExpressionValue(secondRecyclerFound, decodeString(new byte[]{}, new byte[]{}));
        secondRecyclerView = (RecyclerView) secondRecyclerFound;
        View previousFound = root.findViewById(R.id.mnmMmMmmmMmmMnm);
        Intrinsics.checkNotNullExpressionValue(previousFound, decodeString(new byte[]{}, new byte[]{}));
        this.previousButton = (ImageView) previousFound;
        View nextFound = root.findViewById(R.id.oOoOooooOooOoOOooOo);
        Intrinsics.checkNotNullExpressionValue(nextFound, decodeString(new byte[]{}, new byte[]{}));
        this.nextButton = (ImageView) nextFound;
        View selectedDateFound = root.findViewById(R.id.i1iIi111iiIiI1i);
        Intrinsics.checkNotNullExpressionValue(selectedDateFound, decodeString(new byte[]{}, new byte[]{}));
        selectedDateText = (TextView) selectedDateFound;
        View yearMonthFound = root.findViewById(R.id.nnNnnmmnnmnnNn);
        Intrinsics.checkNotNullExpressionValue(yearMonthFound, decodeString(new byte[]{}, new byte[]{}));
        yearMonthText = (TextView) yearMonthFound;
        View lunarFound = root.findViewById(R.id.oOOoOOOoOoOOooOoooO);
        Intrinsics.checkNotNullExpressionValue(lunarFound, decodeString(new byte[]{}, new byte[]{}));
        lunarText = (TextView) lunarFound;
        View lunarDateFound = root.findViewById(R.id.i1iiiIi11);
        Intrinsics.checkNotNullExpressionValue(lunarDateFound, decodeString(new byte[]{}, new byte[]{}));
        lunarDateText = (TextView) lunarDateFound;
        View festivalFound = root.findViewById(R.id.oOOoOOooOooOoOoooOoo);
        Intrinsics.checkNotNullExpressionValue(festivalFound, decodeString(new byte[]{}, new byte[]{}));
        festivalText = (TextView) festivalFound;
        View solarTermFound = root.findViewById(R.id.oOOoOOooOoOoOOOoOooOo);
        Intrinsics.checkNotNullExpressionValue(solarTermFound, decodeString(new byte[]{}, new byte[]{}));
        solarTermText = (TextView) solarTermFound;
        View footerFound = root.findViewById(R.id.i111iiiIi11);
        Intrinsics.checkNotNullExpressionValue(footerFound, decodeString(new byte[]{}, new byte[]{}));
        footerView = footerFound;
        View headerFound = root.findViewById(R.id.iiIiIiiiIiIiI1iI11);
        Intrinsics.checkNotNullExpressionValue(headerFound, decodeString(new byte[]{}, new byte[]{}));
        headerView = headerFound;
        // Listeners are attached only after both arrows are bound, so the null checks below only
        // fail if the cast targets are missing.
        View previousBtn = this.previousButton;
        View nextTarget = null;
        if (previousBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Captured by both lambdas; the handlers read calendarView from it when clicked, which is
        // why they work once onViewCreated has run.
        CalendarFragment fragment = this;
        previousBtn.setOnClickListener(v -> onPreviousClick(fragment, v));
        View nextBtn = this.nextButton;
        if (nextBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        } else {
            nextTarget = nextBtn;
        }
        nextTarget.setOnClickListener(v -> onNextClick(fragment, v));
        return root;
    }

    /**
     * Binds the calendar and today labels from the view returned by onCreateView, configures the
     * calendar, then shows today.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, bundle);
        View calendarFound = view.findViewById(R.id.iiI1iIiI1iIiI1iI11);
        Intrinsics.checkNotNullExpressionValue(calendarFound, decodeString(new byte[]{}, new byte[]{}));
        this.calendarView = (CalendarView) calendarFound;
        View dayFound = view.findViewById(R.id.oOOoOoOoooooOOooOo);
        Intrinsics.checkNotNullExpressionValue(dayFound, decodeString(new byte[]{}, new byte[]{}));
        dayText = (TextView) dayFound;
        View dateFound = view.findViewById(R.id.mnmmnnmMmnmmMnmM);
        Intrinsics.checkNotNullExpressionValue(dateFound, decodeString(new byte[]{}, new byte[]{}));
        dateText = (TextView) dateFound;
        CalendarView calendar = this.calendarView;
        CalendarView calendarTarget = null;
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Passes the class, not an instance, so the calendar library creates the month view
        // itself.
        calendar.setMonthView(CustomMonthView.class);
        CalendarView calendarSecond = this.calendarView;
        if (calendarSecond == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        } else {
            calendarTarget = calendarSecond;
        }
        // Recomputes every detail label on each selection; nothing is cached between days.
        calendarTarget.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            // Same in-place repeating-key XOR as the outer xorBytes, kept as a copy inside the
            // listener.
            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int index = 0;
                int keyIndex = 0;
                while (index < CalendarFragment.class.getName().length() + dataLength - CalendarFragment.class.getName().length()) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                return data;
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] result = xorBytes(data, key);
                return new String(result, StandardCharsets.UTF_8);
            }

            // Out-of-range picks are ignored, so the panel keeps showing the previous day.
            @Override
            public void onCalendarOutOfRange(@Nullable CalendarDay calendarDay) {
            }

            @Override
            public void onCalendarSelect(@NotNull CalendarDay calendarDay, boolean selected) {
                Intrinsics.checkNotNullParameter(calendarDay, decodeString(new byte[]{}, new byte[]{}));
                int year = calendarDay.getYear();
                int month = calendarDay.getMonth();
                int dayOfMonth = calendarDay.getDay();
                TextView selectedDateView = CalendarFragment.getSelectedDateText(CalendarFragment.this);
                TextView solarTermView = null;
                if (selectedDateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Year, month and day are joined with no separator, then followed by a decoded
                // string and the weekday text that DateTextUtil derives from the day's millisecond
                // timestamp.
                selectedDateView.setText(year + "" + month + "" + dayOfMonth + decodeString(new byte[]{}, new byte[]{}) + DateTextUtil.getWeekText(calendarDay.getTimeInMillis()));
                TextView yearMonthView = CalendarFragment.getYearMonthText(CalendarFragment.this);
                if (yearMonthView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                yearMonthView.setText(year + "" + month + "");
                // A single lunar conversion of the selected instant feeds the lunar, lunar-date,
                // festival and solar-term labels below.
                LunarCalendar lunar = LunarCalendar.fromDate(new Date(calendarDay.getTimeInMillis()));
                TextView lunarView = CalendarFragment.getLunarText(CalendarFragment.this);
                if (lunarView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                lunarView.setText(decodeString(new byte[]{}, new byte[]{}) + lunar.getMonthText() + "" + lunar.getDayText());
                TextView lunarDateView = CalendarFragment.getLunarDateText(CalendarFragment.this);
                if (lunarDateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Combines lunar year text, zodiac inside an opening parenthesis, then a decoded
                // string, lunar month and lunar day.
                lunarDateView.setText(lunar.getYearText() + "(" + lunar.getZodiac() + decodeString(new byte[]{}, new byte[]{}) + lunar.getMonthText() + "" + lunar.getDayText());
                TextView festivalView = CalendarFragment.getFestivalText(CalendarFragment.this);
                if (festivalView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                List<String> festivals = lunar.getFestivals();
                Intrinsics.checkNotNullExpressionValue(festivals, decodeString(new byte[]{}, new byte[]{}));
                // In the Kotlin default-argument call, mask 62 is binary 111110, so every
                // parameter after the separator (prefix, postfix, limit, truncated, transform)
                // takes its default, and only the separator is supplied. An empty list leaves the
                // label blank.
                festivalView.setText(CollectionsKt.joinToString$default(festivals, decodeString(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));
                TextView solarTermSource = CalendarFragment.getSolarTermText(CalendarFragment.this);
                if (solarTermSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                } else {
                    solarTermView = solarTermSource;
                }
                List<String> solarTerms = lunar.getSolarTerms();
                Intrinsics.checkNotNullExpressionValue(solarTerms, decodeString(new byte[]{}, new byte[]{}));
                // Solar terms are joined the same way as festivals, with the same mask.
                solarTermView.setText(CollectionsKt.joinToString$default(solarTerms, decodeString(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));
            }
        });
        // Runs last because it needs calendarView, dayText and dateText, which are bound just
        // above.
        showToday();
    }

    /**
     * Static accessors let the anonymous listener read the private label fields; each returns null
     * until onCreateView has bound that label.
     */
    public static final TextView getLunarText(CalendarFragment fragment) {
        return fragment.lunarText;
    }

    public static final TextView getLunarDateText(CalendarFragment fragment) {
        return fragment.lunarDateText;
    }

    public static final TextView getSelectedDateText(CalendarFragment fragment) {
        return fragment.selectedDateText;
    }

    public static final TextView getSolarTermText(CalendarFragment fragment) {
        return fragment.solarTermText;
    }

    public static final TextView getYearMonthText(CalendarFragment fragment) {
        return fragment.yearMonthText;
    }

    public static final TextView getFestivalText(CalendarFragment fragment) {
        return fragment.festivalText;
    }

    /**
     * The private constructor plus the marker constructor leave the static companion field as the
     * only instance created here.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CalendarFragment newInstance() {
            // Returns a new fragment with no arguments bundle.
            return new CalendarFragment();
        }
    }

    /**
     * Both outcomes are empty, so granting or denying the permission leaves the fragment
     * unchanged.
     */
    public static final class PermissionCallback implements PermissionUtils.SimpleCallback {
        @Override
        public void onDenied() {
        }

        @Override
        public void onGranted() {
        }
    }
}
