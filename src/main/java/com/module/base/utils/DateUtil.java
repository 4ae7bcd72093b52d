package com.module.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a time in milliseconds, given as a string, as "yyyy-MM-dd HH:mm" in the device's
     * time zone, e.g. "1700000000000" gives "2023-11-14 22:13" in UTC.
     */
    public static String TimeYMDHM(String millis) {
        // SimpleDateFormat is not thread-safe, so each call makes its own; text that is not a long
        // throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }
}
