/*
 * Reports the device time zone offset. The static methods go through the replaceable instance
 * field, so assigning a different instance changes the zone and date they use.
 */
package com.youdao.sdk.app.other;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeZoneHelper {

    public static TimeZoneHelper instance = new TimeZoneHelper();

    public TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * 读取时区偏移量，+0800表示东八区
     */
    public static String getTimeZoneOffset() {

        // A new formatter is built on each call, so no SimpleDateFormat instance is shared;
        // SimpleDateFormat is not thread-safe.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("Z");
        dateFormat.setTimeZone(getTimeZone());
        return dateFormat.format(getDate());
    }

    public static TimeZone getTimeZone() {
        return instance.getDefaultTimeZone();
    }

    public static Date getDate() {
        return instance.getCurrentDate();
    }
}
