/*
 * Static helpers that convert between date strings, epoch milliseconds and display text. Each
 * method builds its own SimpleDateFormat for the call, so no formatter is shared between threads.
 * The parsing helpers handle bad input in different ways: some return the current time, some an
 * empty string, some -1 and some false. converTime, getPrefix and getInterval compare a timestamp
 * with the clock and pick a label by the elapsed span. Most patterns use the device's default
 * locale and time zone, and the ones built with Locale.CHINA fix only the locale.
 */
package com.hd.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
    /**
     * Pattern strings meant for the methods here that take a format argument.
     */
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "yyyy-MM";
    public static final String DATE_FORMAT_3 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_4 = "HH:mm";
    public static final String DATE_FORMAT_5 = "yyyy-MM-dd HH:mm:ss";
    public  static final String DATE_FORMAT_6 = "yyyy.MM.dd";
    public static final String DATE_FORMAT_7 = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_8 = "MM-dd";
    public static final String DATE_FORMAT_9 = "yyyy";
    public static final String DATE_FORMAT_10 = "MM";
    public static final String DATE_FORMAT_11 = "yyyy/MM/dd HH:mm";
    /**
     * Date and time are joined by an underscore, with no separators inside the date part.
     */
    public  static final String DATE_FORMAT_12 = "yyyyMMdd_HH:mm";
    public  static final String DATE_FORMAT_13 = "yyyyMMdd_HH:mm:ss";
    public static final String DATE_FORMAT_14 = "HH:mm:ss";


    /**
     * 字幕時間顯示
     */
    public static String subtitleTime(long second) {
        // Minutes are not wrapped into hours, and the hour and hundredths fields are fixed, so
        // 3725 seconds gives 00:62:05.00.
        return String.format("00:%02d:%02d.00", second / 60, second % 60);
    }



    /**
     * 字幕時間顯示
     */
    public static String subtitleTimeFormat(long time) {
        // The value is formatted as an epoch instant in the default time zone.
        return new SimpleDateFormat(DATE_FORMAT_14).format(time);
    }



    /**
     * 毫秒数转为分:秒
     *
     * @param mss 要转换的毫秒数
     * @return mm:ss 格式
     */
    @SuppressLint("SimpleDateFormat")
    public static String millsecondToMinuteSecond(int mss) {
        // mss is treated as an epoch instant and only its minute and second fields are printed, so
        // the hour part is lost; for example, 3,725,000 ms shows 02:05 in a whole-hour time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        return formatter.format(mss);
    }



    public static Date stringToDate(String strTime, String formatType){
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try{
            date = formatter.parse(strTime);
        } catch (ParseException e){
            // An unparseable string yields the current time, so the result is never null.
            date =  new Date();
        }
        return date;
    }

    public static String fromDate(String postTime, String old, String current) {
        if (TextUtils.isEmpty(postTime))
            return "";
        // A value with a T separator and fractional seconds becomes space-separated text without
        // the fraction before it is reformatted from old to current. Empty or null input gives an
        // empty string.
        return stringToString(postTime.replace("T", " ").split("\\.")[0], old, current);
    }

    public static String getDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    /**
     * The day argument is added as a number of years, and negative values go back.
     */
    public static String getPlusYear(String format, int day){
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, day);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(calendar.getTime());
    }

    public static String getLongToString(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    public static String stringToString(String time, String old, String current) {
        SimpleDateFormat sdf = new SimpleDateFormat(old);
        try {
            // Parsing with old and formatting with current converts between layouts. Any failure,
            // including a parse error, is printed and yields an empty string.
            long t = sdf.parse(time).getTime();
            return getLongToString(t, current);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String stringToString(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // Parsing and reformatting with the same pattern normalises the text; for example,
            // with yyyy-MM-dd a single-digit month or day comes back zero-padded.
            long t = sdf.parse(time).getTime();
            return getLongToString(t,format);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getFormatTime(String date) {
        String time = "-";
        if(!TextUtils.isEmpty(date)) {
            try {
                // Input must match yyyy-MM-dd HH:mm:ss for parseDateTime, and the output keeps
                // everything down to the minute. Null or empty input gives "-".
                date = getFormatedDateTime("yyyy-MM-dd HH:mm", parseDateTime(date));
                time = date;
            } catch (Exception e) {

            }
        }
        return time;
    }

    public static String getFormatTime4(String date){
        String time = "-";
        if(!TextUtils.isEmpty(date)) {
            try {
                // A date-only yyyy-MM-dd string gets a midnight time appended so it matches
                // parseDateTime's full pattern, and then only month and day are kept.
                date = getFormatedDateTime(DATE_FORMAT_8, parseDateTime(date + " 00:00:00"));
                time = date;
            } catch (Exception e) {
                Log.v("getFormatTime4", "转MM-dd出错");
            }
        }
        return time;
    }

    public static String getFormatedDateTime(String pattern, long dateTime){
        SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return sDateFormat.format(new Date(dateTime));
    }

    /**
     * Returns -1 instead of throwing when the text does not match yyyy-MM-dd HH:mm:ss.
     */
    public static synchronized long parseDateTime(String dateTimeString){
        long datetime = -1;
        try {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
            Date date = sDateFormat.parse(dateTimeString);
            datetime =  date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public static long stringToLong(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable input falls back to the current time rather than an error value.
            return System.currentTimeMillis();
        }
    }

    public static String converTime(long time, String defaultFormat){
        long curTime = System.currentTimeMillis() / 1000;
        // time is in milliseconds and is reduced to seconds to match curTime. The interval counts
        // elapsed 24-hour spans, not calendar days.
        long interval = curTime - time / 1000;

        // Over three days shows a formatted date, over two days the day-before-yesterday label,
        // over one day yesterday, and anything else, including future times, today. For example,
        // 30 hours ago is 108000 s, which is above 86400 and gives yesterday.
        if (interval > 86400 * 3){
            return getDayTime(time, defaultFormat);
        } else if (interval > 86400 * 2){
            return "前天 ";
        } else if (interval > 86400) {
            return "昨天 ";
        }else{
            return "今天 ";
        }
    }



    /**
     * 获取聊天日期
     * @param date
     * @return
     */
    public static String getChatTime(long date){
        return getMinTime(date);
    }

    /**
     * 前缀显示日期
     * @param date
     * @return
     */
    public static String getPrefix(long date) {
        String d = "";
        long now = System.currentTimeMillis();
        long chazhi = now - date;
        // Older than three days shows both the yy-MM-dd and yyyy/MM/dd forms. One to three days
        // shows yyyy/MM/dd only, because both middle branches call getMinTime. Within a day only
        // HH:mm is shown.
        if(chazhi > 3 * 24 * 60 * 60 * 1000L)
            d =  getDayTime(date) + " " + getMinTime(date);
        else if(chazhi > 2 * 24 * 60 * 60 * 1000L)
            d = getMinTime(date);
        else if(chazhi > 24 * 60 * 60 * 1000L)
            d = getMinTime(date);
        else
            d = getLongToString(date, "HH:mm");
        return d;
    }

    public static String getDayTime(long l) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        return sdf.format(new Date(l));
    }
    public static String getDayTime(long l,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(l));
    }
    public static String getMinTime(long l) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(new Date(l));
    }

    /**
     * 比较time与现在时间间隔
     * @param now
     * @param time
     * @return
     */
    public static String getInterval(long now, long time) {
        try {
            String displayValue;
            long interval = (now - time);
            // Zero or negative elapsed seconds, meaning a future time or less than a second, show
            // the just-now label.
            if ((interval / 1000) <= 0) {
                displayValue = "刚刚";
            } else if ((interval / 1000) < 60) {
                int se = (int) (interval % (60 * 1000) / 1000);
                displayValue = se  + "秒前";
            } else if ((interval / (60 * 1000)) < 60) {
                // Example: 90,000 ms fails the under-60-seconds test at 90 s, but it is 1 minute,
                // so mi = 90000 % 3600000 / 60000 = 1 and the label reads 1 minute ago.
                int mi = (int) (interval % (60 * 60 * 1000) / (60 * 1000));
                displayValue = mi + "分钟前";
            } else if ((interval / (60 * 60 * 1000)) < 24) {
                int ho = (int) ((interval / (60 * 60 * 1000)));
                displayValue = ho + "小时前";
            } else if ((interval / (24 * 60 * 60 * 1000)) < 2) {
                // From 24 to under 48 hours the label is yesterday plus the clock time of time;
                // from 48 to under 72 hours it is the day-before-yesterday label.
                displayValue = "昨天" + new SimpleDateFormat("HH:mm").format(time);
            } else if ((interval / (24 * 60 * 60 * 1000)) < 3) {
                displayValue = "前天" + new SimpleDateFormat("HH:mm").format(time);
            } else if ((interval / (24 * 60 * 60 * 1000)) < 30) {
                displayValue = new SimpleDateFormat("MM月dd日 HH:mm").format(time);
            } else if ((interval / ((long) 30 * 24 * 60 * 60 * 1000)) < 12) {
                displayValue = new SimpleDateFormat("MM月dd日").format(time);
            } else {
                displayValue = new SimpleDateFormat("yyyy年MM月dd日").format(time);
            }
            return displayValue;
        } catch (Exception e) {
            return "";
        }
    }


    public static boolean dataBefore(String format, String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);//设置日期格式
            // Returns true only when startTime is strictly earlier than endTime. Equal times or a
            // parse failure give false, and the console messages do not affect the result.
            Date tData = sdf.parse(startTime);
            Date yData = sdf.parse(endTime);
            if(tData.before(yData)){
                System.out.print("早于今天");
                return true;
            }else {
                System.out.print("晚于今天");
            }
        } catch (ParseException e) {
        }
        return  false;
    }

    public static boolean compareDate(String dateTime) {
        boolean before = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);//设置日期格式
            Date date = new Date();
            // The parsed date is midnight at the start of that day, so today's own date already
            // counts as before now and returns true. Unparseable input returns false.
            Date yData = sdf.parse(dateTime);

            if(yData.before(date)){
                System.out.print("早于今天");
                before = true;
            }else {
                System.out.print("晚于今天");
                before = false;
            }

        } catch (Exception ex) {
        }
        return before;
    }

    public static String getPlusDay(String format, int day){
        Format formatter = new SimpleDateFormat(format);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DATE rolls across month and year boundaries, and a negative day goes back.
        calendar.add(Calendar.DATE, day);
        return formatter.format(calendar.getTime());
    }

    public static int differentDays(Date date1, Date date2) {
        // Integer division truncates toward zero, so a 36-hour gap gives 1 and a -36-hour gap
        // gives -1. The result is positive when date1 is later.
        return (int) ((date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static String getWeekday(String date) {//必须yyyy-MM-dd
        //再转换为时间
        SimpleDateFormat writeFormat = new SimpleDateFormat("yyyy-MM-dd");
        //再转换为星期
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("E");
        Date curDate = null;
        try {
            // A parse failure is only logged and leaves curDate null.
            curDate = writeFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The E pattern yields the short weekday name in the default locale.
        return simpleDateformat.format(curDate);
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays from 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 秒数转为时分秒
     */
    public static String secToFullTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00:00";
        else {
            // Example: 3725 s gives minute 62, hence hour 1, minute 2 and second 3725 - 3600 - 120
            // = 5, producing 01:02:05.
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // Durations of 100 hours (360000 s) or more are capped at 99:59:59.
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute)
                        + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }


    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; negatives and larger values are printed as they are.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

}
