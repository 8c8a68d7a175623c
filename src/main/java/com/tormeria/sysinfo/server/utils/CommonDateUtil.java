/*
 * Static date helpers with no shared state: one pins a date to a given time of day, one turns a
 * past publish time into a relative-age label, and one counts whole hours between two
 * epoch-millisecond values.
 */
package com.tormeria.sysinfo.server.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * date utils
 */
public class CommonDateUtil {

    /**
     * set the time of day of the given date, milliseconds cleared
     */
    public static Date setPrecise(Date d, int hour, int min, int second) {
        // The calendar uses the default time zone, so the day kept is d's day in that zone; (d,
        // 23, 59, 59) gives the last second of it.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


    /**
     * return the formatter datetime
     */
    public static String articleTimestamp(Date publishDate) {
        String result = null;
        // A null date, or one not strictly before now, skips every branch and returns null.
        if (null != publishDate && publishDate.before(new Date())) {
            long publishTime = publishDate.getTime();
            long nowTime = (new Date()).getTime();
            // 计算时间差
            long data = nowTime - publishTime;

            long years = data / (12 * 30 * 24 * 60 * 60 * 1000L);
            long monthMillis = 30 * 24 * 60 * 60 * 1000L;
            long months = data / monthMillis;
            long days = data / (24 * 60 * 60 * 1000);
            long hours = data / (60 * 60 * 1000);
            long minutes = data / (60 * 1000);
            // Buckets run from finest to coarsest, with 30-day months and 360-day years: 45
            // minutes gives the half-hour label, 180 minutes fails the minute tests and yields 3
            // hours, 40 days gives months = 1, and 400 days gives months = 13, so years = 1 is
            // used.
            if (0 <= minutes && minutes < 10) {
                result = "刚刚";
            } else if (10 <= minutes && minutes < 30) {
                result = minutes + "分钟前";
            } else if (30 <= minutes && minutes < 60) {
                result = "半小时前";
            } else if (1 <= hours && hours < 24) {
                result = hours + "小时前";
            } else if (1 <= days && days < 30) {
                result = days + "天前";
            } else if (1 <= months && months < 12) {
                result = months + "月前";
            } else if (years >= 1) {
                result = years + "年前";
            }
        }
        return result;
    }

    /**
     * get the whole hours between the two times
     */
    public static int getTimeDifference(long startTime, long endTime) {
        if (startTime > endTime) {
            return 0;
        }
        long data = endTime - startTime;
        // Division truncates, so 90 minutes apart gives 1.
        int hours = (int) (data / (60 * 60 * 1000));
        return hours;

    }

}
