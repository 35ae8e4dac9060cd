package com.cydadex.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getDate(String format) {
        // This formats the current time in the device time zone. The locale is fixed, so digits
        // and names do not follow the user's locale.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * True when time is earlier than now, both read in format: with "HH:mm" only the time of day
     * counts, with "yyyy-MM-dd" only the day. Unparseable gives false.
     */
    public static boolean compareDate(String time, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Now is formatted and parsed back, so it loses whatever the format leaves out, just
            // as time does.
            return sdf.parse(time).before(sdf.parse(sdf.format(new Date())));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whole days from start to end, both in format: ("2024-01-01", "2024-01-02") gives 1.
     * Unparseable gives 0.
     */
    public static long dateDiffDay(String start, String end, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // The division truncates toward zero. Twenty-three hours gives 0, and an end before
            // start gives a negative count.
            return (sdf.parse(end).getTime() - sdf.parse(start).getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Day of the week of a yyyy-MM-dd date, "周日" to "周六".
     */
    public static String getWeekday(String date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (Exception e) {
            // An unparseable date gives an empty string.
            return "";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array from "周日".
        return weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
