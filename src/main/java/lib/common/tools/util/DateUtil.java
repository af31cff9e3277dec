package lib.common.tools.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting, age and constellation. Times are milliseconds since the epoch, shown in the
 * default time zone.
 */
public class DateUtil {

    /** Day of month on which the next sign starts, for January to December. */
    private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** The sign a month starts in; the last one is the sign from late December. */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * millis formatted with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A message time: "HH:mm" for today, else "MM-dd HH:mm".
     */
    public static String formatTime(long millis) {
        boolean today = format(millis, "yyyyMMdd").equals(format(System.currentTimeMillis(), "yyyyMMdd"));
        return format(millis, today ? "HH:mm" : "MM-dd HH:mm");
    }

    /**
     * date formatted with a SimpleDateFormat pattern.
     */
    public static String formatDate(Date date, String pattern) {
        return format(date.getTime(), pattern);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * Full years from birthMillis until now; a birthday later this year is not yet counted.
     */
    public static int getAge(long birthMillis) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthMillis);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * The Chinese constellation name (白羊座 ... 双鱼座) of a "yyyy-MM-dd" date.
     */
    public static String getConstellation(String date) {
        String[] parts = date.split("-");
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        return day < SIGN_START_DAYS[month - 1] ? SIGNS[month - 1] : SIGNS[month];
    }
}
