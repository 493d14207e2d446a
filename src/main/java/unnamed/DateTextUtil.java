package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts: a time stamp as date and time, and its day of the week. */
public final class DateTextUtil {
    private DateTextUtil() {
    }

    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String getWeekText(long time) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(time));
    }
}
