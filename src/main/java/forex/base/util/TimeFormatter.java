/*
 * Converts HH:mm clock times from UTC to the device's time zone, and formats timestamps with any
 * pattern in that zone.
 */
package forex.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts time string in @utcFormat to local and returns in @localFormat
 */
public class TimeFormatter {
    private Locale locale;
    private SimpleDateFormat utcFormat;
    private SimpleDateFormat localFormat;

    public TimeFormatter(Locale locale) {
        this.locale = locale;
        // Both formats and their time zones are fixed here. A later change of the default zone
        // therefore affects formatTimestamp, which builds its formatter on each call, but not
        // convertUtcToLocal.
        initFormats();
    }

    private void initFormats() {
        utcFormat = new SimpleDateFormat("HH:mm", locale);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        localFormat = new SimpleDateFormat("HH:mm", locale);
        localFormat.setTimeZone(TimeZone.getDefault());
    }

    public String convertUtcToLocal(String timeString) {
        try {
            // For example, "22:15" on a UTC+3 device gives "01:15", and the day rollover is
            // dropped; an unparseable string comes back unchanged.
            Date date = utcFormat.parse(timeString);
            return date != null ? localFormat.format(date) : timeString;
        } catch (ParseException e) {
            e.printStackTrace();
            return timeString;
        }
    }

    public String formatTimestamp(long timestamp, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(timestamp));
    }
}
