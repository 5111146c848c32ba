/*
 * Date helpers shared through one static instance. They parse and reformat strings with
 * English-locale SimpleDateFormat, count days from now to a server timestamp, and build a display
 * label from the day number, ordinal suffix, short month name and year. Parse failures come back
 * as null rather than as exceptions.
 */
package com.nortalia.module.wallet.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final DateUtils mInstance = new DateUtils();
    public static final String TEN = "dd-MM-yyyy hh:mm a";

    public DateUtils() {
    }

    public Integer diffInDays(String newDate){
        Integer diff=null;
        try {
            Date startDate = getDate(newDate,"yyyy-MM-dd'T'HH:mm:ss");
            // Unparseable input returns null; any exception below also ends in null, through diff,
            // which stays null.
            if (startDate == null) return null;
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(startDate);
            // milliseconds in one day
            double calculate = (double) (endCal.getTimeInMillis() - startCal.getTimeInMillis()) / 86400000L;
            return (int) Math.ceil(calculate);
        }catch (Exception e){
            e.printStackTrace();
        }
        return diff;
    }

    public Date getDate(String dateToBeParsed,String format){
        // A new formatter on each call; the result is null when the string does not match the
        // format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date=null;
        try {
            date=simpleDateFormat.parse(dateToBeParsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public String getDateString(String dateToBeParsed,String fromFormat,String toFormat) {
        // Any null argument, or input that does not parse with fromFormat, yields null instead of
        // a string.
        if (dateToBeParsed == null || fromFormat == null || toFormat == null) return null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
        Date date;
        try {
            date = simpleDateFormat.parse(dateToBeParsed);
        } catch (ParseException exception) {
            return null;
        }
        SimpleDateFormat newdateformat = new SimpleDateFormat(toFormat, Locale.ENGLISH);
        return newdateformat.format(date);
    }

    public  String getDayOfMonthSuffix(final String dayOfDate) {
        int n = Integer.parseInt(dayOfDate);
        // Days 11 to 13 take "th" even though they end in 1 to 3; otherwise the last digit
        // decides, so 21 gives "st", 22 "nd", and "05" parses to 5 and gives "th".
        if (n >= 1 && n <= 31) {
            if (n >= 11 && n <= 13) {
                return "th";
            }
        }
        switch (n % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    public  String getSuffixDate(Date eventStartTime) {
        if (eventStartTime==null){
            return "";
        }
        // Uses the zero-padded day, so day 5 shows as "05th" followed by the short month and year;
        // a null date gives an empty string.
        return getInstance().getDD(eventStartTime) + getInstance().getDayOfMonthSuffix(getInstance().getDD(eventStartTime))+" "+
                getInstance().getMMM(eventStartTime) + ", " +
                getInstance().getYYYY(eventStartTime);
    }

    public static DateUtils getInstance() {
        return mInstance;
    }

    public String getDD(Date date) {
        return (String) DateFormat.format("dd", date);
    }

    public String getMMM(Date date) {
        return (String) DateFormat.format("MMM", date);
    }

    public String getYYYY(Date date) {
        return (String) DateFormat.format("yyyy", date);
    }
}
