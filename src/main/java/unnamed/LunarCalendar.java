/*
 * Wraps one lunar-library Lunar built from a date and hands out its texts: month, day and year
 * names, the zodiac, the day's two activity lists, festivals and solar terms.
 */
package unnamed;

import com.nlf.calendar.Lunar;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The app's lunar almanac for one day, computed by cn.6tail lunar. */
public final class LunarCalendar {
    private final Lunar lunar;

    /**
     * Private, so fromDate is the only way to get an instance.
     */
    private LunarCalendar(Lunar lunar) {
        this.lunar = lunar;
    }

    public static LunarCalendar fromDate(Date date) {
        return new LunarCalendar(Lunar.fromDate(date));
    }

    public String getMonthText() {
        return lunar.getMonthInChinese();
    }

    public String getDayText() {
        return lunar.getDayInChinese();
    }

    public String getYearText() {
        return lunar.getYearInGanZhi();
    }

    public String getZodiac() {
        return lunar.getYearShengXiao();
    }

    public List<String> getSuitList() {
        return lunar.getDayYi();
    }

    public List<String> getAvoidList() {
        return lunar.getDayJi();
    }

    public List<String> getFestivals() {
        return lunar.getFestivals();
    }

    public List<String> getSolarTerms() {
        String jieQi = lunar.getJieQi();
        // An empty JieQi string gives an empty list; otherwise the list holds that single term.
        return jieQi.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(jieQi);
    }
}
