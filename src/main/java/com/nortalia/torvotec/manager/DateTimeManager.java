package com.nortalia.torvotec.manager;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formatting helpers: the fixed patterns use Locale.ENGLISH so their output does not change with
 * the device locale, while the getDefault* methods follow the device locale.
 */
public class DateTimeManager {

    // DateFormatDefault
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * These formatters are shared statics, and SimpleDateFormat keeps state while it parses, so
     * use each one from one thread at a time.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormatReverse = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat24 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat12 = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormatReverse24 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat shortDayOfWeek = new SimpleDateFormat("EE", Locale.ENGLISH);
    public static final SimpleDateFormat shortDateOfMonth = new SimpleDateFormat("dd", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormatBySlash = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);


    private static DateTimeManager instance = null;

    /**
     * Created lazily on the first call and reused after that.
     */
    public static DateTimeManager getInstance() {

        if (instance == null) {

            instance = new DateTimeManager();
        }

        return instance;
    }


    /**
     * Returns null when fromDate does not match the from pattern or is null, because the exception
     * is caught and printed.
     */
    public String convertDateObject(String fromDate, SimpleDateFormat from, SimpleDateFormat to) {

        String date = null;
        try {
            Date dateFrom = from.parse(fromDate);
            date = to.format(dateFrom);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * fromDate is epoch milliseconds, for example 0 formats as 01-01-1970 with dateFormat in UTC.
     */
    public String convertDateObject(long fromDate, SimpleDateFormat to) {

        String date = null;
        try {
            Date dateToFormat = new Date(fromDate);
            date = to.format(dateToFormat);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    // Date/ Time Formatters

    /**
     * @param date
     * @return default format style date
     */

    @Nullable
    public String getDefaultDate(@Nullable Date date) {

        if (date == null) return null;

        // Uses DateFormat.DEFAULT style in the device locale, so the text differs between devices.
        DateFormat dateInstance = DateFormat.getDateInstance();
        return dateInstance.format(date);
    }

    /**
     * @param date
     * @param dateStyle
     * @return user defined format style date
     */

    @Nullable
    public String getDefaultDate(@Nullable Date date, int dateStyle) {

        if (date == null) return null;

        // dateStyle must be one of the DateFormat constants FULL, LONG, MEDIUM or SHORT, or the
        // library throws IllegalArgumentException.
        DateFormat dateInstance = DateFormat.getDateInstance(dateStyle);
        return dateInstance.format(date);
    }

    /**
     * @param timeByMillis
     * @param dateFormat
     * @return default format style date, or null if an argument is null or the text cannot be parsed
     */

    @Nullable
    public String getDefaultDate(@Nullable String timeByMillis, @Nullable SimpleDateFormat dateFormat) {

        if (timeByMillis == null || dateFormat == null) return null;

        // The text is parsed with dateFormat rather than read as a number.
        Date date = convertStringToDate(timeByMillis, dateFormat);

        if (date == null) return null;

        return getDefaultDate(date);
    }

    /**
     * @param date
     * @return short format style date time
     */
    @Nullable
    public String getDefaultDateTime(@Nullable Date date) {

        if (date == null) return null;

        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        return dateTimeInstance.format(date);
    }

    /**
     * @param date
     * @param dateStyle
     * @param timeStyle
     * @return user defined format style date time
     */

    @Nullable
    public String getDefaultDateTime(@Nullable Date date, int dateStyle, int timeStyle) {

        if (date == null) return null;

        // Both styles must be DateFormat style constants.
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(dateStyle, timeStyle);
        return dateTimeInstance.format(date);
    }

    /**
     * @param timeByMillis
     * @param dateFormat
     * @return short format style date time, or null if an argument is null or the text cannot be parsed
     */

    @Nullable
    public String getDefaultDateTime(@Nullable String timeByMillis, @Nullable SimpleDateFormat dateFormat) {

        if (timeByMillis == null || dateFormat == null) return null;

        Date date = convertStringToDate(timeByMillis, dateFormat);

        if (date == null) return null;

        return getDefaultDateTime(date);
    }


    /**
     * @param date
     * @return short format style time
     */
    @Nullable
    public String getDefaultTime(@Nullable Date date) {

        if (date == null) return null;

        DateFormat dateTimeInstance = DateFormat.getTimeInstance(DateFormat.SHORT);
        return dateTimeInstance.format(date);
    }


    /**
     * @param date
     * @param timeStyle
     * @return user defined format style time
     */
    @Nullable
    public String getDefaultTime(@Nullable Date date, int timeStyle) {

        if (date == null) return null;

        // timeStyle must be a DateFormat style constant.
        DateFormat dateTimeInstance = DateFormat.getTimeInstance(timeStyle);
        return dateTimeInstance.format(date);
    }

    /**
     * @param timeByMillis
     * @param dateFormat
     * @return short format style time, or null if an argument is null or the text cannot be parsed
     */

    @Nullable
    public String getDefaultTime(@Nullable String timeByMillis, @Nullable SimpleDateFormat dateFormat) {

        if (timeByMillis == null || dateFormat == null) return null;

        Date date = convertStringToDate(timeByMillis, dateFormat);

        if (date == null) return null;

        return getDefaultTime(date);
    }


    /**
     * SimpleDateFormat is lenient by default, so "32-01-2020" with dateFormat rolls over to
     * 01-02-2020 instead of failing. Text left after a match is ignored.
     */
    public Date convertStringToDate(String dateTime, SimpleDateFormat dateFormat) {
        Date d1;
        try {
            d1 = dateFormat.parse(dateTime);
            return d1;

        } catch (Exception e) {
            // unparsable text yields null
        }
        return null;
    }

    /**
     * Returns an epoch-millisecond instant in the past, not a duration. Years come off first, then
     * months, then days, and the month step clamps the day, so from 31 March one month back lands
     * on the last day of February. Negative arguments move forward.
     */
    public long getTimeDifferenceFromNow(int year, int month, int date) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -year);
        cal.add(Calendar.MONTH, -month);
        cal.add(Calendar.DATE, -date);
        return cal.getTimeInMillis();
    }

    public int getTomeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        boolean isDayLightOn = tz.useDaylightTime();
        Date now = new Date();
        // The offset already includes daylight saving if it is in effect now.
        int offsetFromUTC = tz.getOffset(now.getTime());

        // converts the offset in ms into blocks of 15 mins
        return (int) (offsetFromUTC / (1000 * 60 * 15.0));
    }

}
