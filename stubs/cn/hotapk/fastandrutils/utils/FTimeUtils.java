// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): dates and durations as text, in
// the device's time zone.
package cn.hotapk.fastandrutils.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FTimeUtils {

    /** Patterns for getTime(long, String). */
    public static final String DATE_FORMAT_DATE = "yyyy-MM-dd";
    public static final String DEL_FORMAT_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String DEL_FORMAT_DATE_DEFAULT = "yyyy-MM-dd HH:mm";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** Date and time: "2020-09-13 20:26:40". */
    public static String getTime1(long millis) {
        return format(millis, DEL_FORMAT_DATE);
    }

    /** Date only: "2020-09-13". */
    public static String getTime2(long millis) {
        return format(millis, DATE_FORMAT_DATE);
    }

    /** Date and minutes: "2020-09-13 20:26". */
    public static String getDataTime(long millis) {
        return format(millis, DEL_FORMAT_DATE_DEFAULT);
    }

    /** Month and day: "09-13". */
    public static String getDataTime2(long millis) {
        return format(millis, "MM-dd");
    }

    /** Month, day and minutes: "09-13 20:26". */
    public static String getDataTime3(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /** Hours and minutes of a time given as milliseconds in text: "20:26". */
    public static String getMyData(String millis) {
        return format(Long.parseLong(millis), "HH:mm");
    }

    /** Today: "2020-09-13". */
    public static String getCurrDate() {
        return format(System.currentTimeMillis(), DATE_FORMAT_DATE);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /** A span as days, hours, minutes and seconds: "2天3小时4分5秒". */
    public static String formatDuring(long millis) {
        long days = millis / (1000L * 60 * 60 * 24);
        long hours = millis / (1000L * 60 * 60) % 24;
        long minutes = millis / (1000L * 60) % 60;
        long seconds = millis / 1000L % 60;
        return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
    }

    /** A span as "hours:minutes:seconds:hundredths", two digits each, hours not wrapped at a day: "51:04:05:32". */
    public static String formatDuring1(long millis) {
        long hours = millis / (1000L * 60 * 60);
        long minutes = millis / (1000L * 60) % 60;
        long seconds = millis / 1000L % 60;
        long hundredths = millis / 10L % 100;
        return String.format(Locale.US, "%02d:%02d:%02d:%02d", hours, minutes, seconds, hundredths);
    }
}
