/*
 * Converts Date objects and epoch-millisecond values into display strings and parses one day-only
 * format back into a Date. Almost every formatter funnels into formatDate, which uses Android's
 * DateFormat with a fixed pattern and returns an empty string for a null Date. The long overloads
 * wrap the value in a Date first, so they never reach that null case: 0 formats as the epoch, not
 * as "". Patterns beginning with "E" add the day-of-week name, and getRelativeTime hands off to
 * DateUtils for a phrase relative to now.
 */
package com.renrolix.fishing.utils;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {

    public static CharSequence formatDateDay(long millseconds) {
        return formatDateDay(new Date(millseconds));
    }

    public static CharSequence formatDateDay(Date date) {
        if (date == null)
            return "";
        return formatDate("E yyyy.MM.dd", date);
    }

    public static CharSequence formatDateDayOnly(long millseconds) {
        return formatDateDayOnly(new Date(millseconds));
    }

    public static CharSequence formatDateDayOnly(Date date) {
        if (date == null)
            return "";
        return formatDate("yyyy.MM.dd", date);
    }

    /**
     * Reads only the "yyyy.MM.dd" form that formatDateDayOnly writes, using the device's default
     * locale and time zone. Any failure, including a null or malformed input, is caught, and the
     * method returns null instead of throwing.
     */
    public static Date getDateDayOnly(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (Exception e) {
        }
        return date;
    }

    public static CharSequence formatDateTime(Date date) {
        return formatDate("kk:mm", date);
    }

    public static CharSequence formatDateMonth(long millseconds) {
        return formatDateMonth(new Date(millseconds));
    }

    public static CharSequence formatDateMonth(Date date) {
        // The characters 年 and 月 are not pattern letters, so they appear literally between the
        // year and the month digits.
        return formatDate("yyyy年MM月", date);
    }


    public static CharSequence formatDateFullWithoutWeek(long millseconds) {
        return formatDateFullWithoutWeek(new Date(millseconds));
    }

    public static CharSequence formatDateFullWithoutWeek(Date date) {
        return formatDate("yyyy.MM.dd HH:mm", date);
    }

    public static CharSequence formatDateFull(long millseconds) {
        return formatDateFull(new Date(millseconds));
    }

    public static CharSequence formatDateFull(Date date) {
        return formatDate("E yyyy.MM.dd HH:mm", date);
    }


    /**
     * The single null check shared by every Date overload in this class; a non-null Date is
     * formatted in the default time zone.
     */
    public static CharSequence formatDate(String format, Date date) {
        if (date == null)
            return "";
        return DateFormat.format(format, date);
    }

    public static CharSequence formatTimeStampPattern(Date date) {
        return formatDate("yyyy-MM-dd HH:mm:ss", date);
    }

    public static CharSequence formatDatePattern(Date date) {
        return formatDate("yyyy-MM-dd", date);
    }


    public static CharSequence formatTimeStampPattern(long millseconds) {
        return formatDate("yyyy-MM-dd HH:mm:ss", new Date(millseconds));
    }

    public static CharSequence formatDatePattern(long millseconds) {
        return formatDate("yyyy-MM-dd", new Date(millseconds));
    }

    public static CharSequence getRelativeTime(long millseconds) {
        // The phrase is measured against the current time, so the same input gives different text
        // as time passes.
        return DateUtils.getRelativeTimeSpanString(millseconds);
    }

}
