package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.nlf.calendar.Solar;
import com.nlf.calendar.SolarMonth;

/**
 * Represents one half of a calendar year, given by a year and a month that falls in that half.
 *
 * Instances are immutable.
 */
public class HalfYear {

    /**
     * Month numbers in each half stay a multiple of this apart; plusHalfYears and getMonths both
     * step by it.
     */
    public static final int MONTHS_PER_HALF_YEAR = 6;

    public final int year;
    public final int month;

    public HalfYear() {
        this(new Date());
    }

    /**
     *
     * @param year the calendar year
     * @param month calendar month that belongs to year
     */
    public HalfYear(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * @deprecated use the Date version instead.
     */
    @Deprecated
    public HalfYear(Calendar date) {
        this.year = date.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives months 1 to 12, like the Date path.
        this.month = date.get(Calendar.MONTH) + 1;
    }

    public HalfYear(Date date) {
        Solar fields = Solar.fromDate(date);
        this.year = fields.getYear();
        this.month = fields.getMonth();
    }

    public static HalfYear of(int year, int month) {
        return new HalfYear(year, month);
    }

    public static HalfYear fromDate(Date date) {
        return new HalfYear(date);
    }

    /**
     * @deprecated use the Date version instead.
     */
    @Deprecated
    public static HalfYear fromCalendar(Calendar date) {
        return new HalfYear(date);
    }

    public HalfYear plusHalfYears(int n) {
        // Moves by whole six-month steps, so n = 3 adds 18 months and n = -1 subtracts 6.
        SolarMonth newMonth = SolarMonth.fromYm(year, month).next(n * MONTHS_PER_HALF_YEAR);
        return new HalfYear(newMonth.getYear(), newMonth.getMonth());
    }

    /**
     * Returns 1 for the first half of the year and 2 for the second.
     */
    public int getHalf() {
        // Months 1 to 6 give 1 and months 7 to 12 give 2; for example 7 / 6.0 ≈ 1.17 rounds up to
        // 2. Months are not range-checked, so month 0 gives 0 and month 13 gives 3.
        return (int)Math.ceil(month * 1.0 / MONTHS_PER_HALF_YEAR);
    }

    public List<SolarMonth> getMonths() {
        List<SolarMonth> months = new ArrayList<>();
        // Zero-based half, so the second half yields months 7 through 12 of the same year.
        int half = getHalf() - 1;
        for (int i = 0; i < MONTHS_PER_HALF_YEAR; ++i) {
            months.add(new SolarMonth(year, (half * MONTHS_PER_HALF_YEAR + i + 1)));
        }

        return months;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String toLabel() {
        // Year, then a fixed marker, then one of two half markers chosen by getHalf, then a fixed
        // suffix.
        return year + "\u5e74" + (getHalf() == 1 ? "\u4e0a" : "\u4e0b") + "\u534a\u5e74";
    }

    @Override
    public String toString() {
        // For example year 2020 with month 8 prints "2020.2".
        return year + "." + getHalf();
    }

}
