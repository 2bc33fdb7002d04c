/*
 * Shares three static date formatters and wraps adding days, local date formatting and date-time
 * parsing. The date-time and UTC date formatters are switched to UTC in a static block, while
 * localDateFormat keeps the default time zone in force when the class loads.
 */
package com.solsarix.yanjie.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    static {
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static Date addDays(Date d, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar is lenient by default, so day 30 plus 5 in a 31-day month becomes day 4 of the
        // next month, and negative values move back.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DATE) + days);
        return c.getTime();
    }

    /**
     * 按本地时区格式化日期
     *
     * @param timestamp ms
     */
    public static String formatDate(long timestamp) {
        return localDateFormat.format(new Date(timestamp));
    }

    /**
     * @return -1 if parse error
     */
    public static long parseDateTime(String s) {
        long timeStamp = -1;
        try {
            Date d = dateTimeFormat.parse(s);
            // Returns -1 on failure, so a caller cannot tell failure from that exact millisecond.
            timeStamp = d != null ? d.getTime() : -1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }
}
