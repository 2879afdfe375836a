/*
 * Keeps three US-locale parsers for ISO-8601 style timestamps, ordered from most to least
 * specific: with milliseconds and an offset, with an offset only, then with no offset at all.
 */
package app.notifications;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    public static final List<SimpleDateFormat> DATE_FORMATS;

    static {
        Locale locale = Locale.US;
        // The pattern without an offset is read as UTC.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMATS = g7.n_2.j(new SimpleDateFormat[]{new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", locale), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale), utcFormat});
    }
}
