/*
 * Shared date formats for call timestamps: three ISO-8601 patterns, ordered from most to least
 * precise, and a Brazilian Portuguese pattern for display.
 */
package app.calls;

import e7.q_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    public static final List<SimpleDateFormat> ISO_FORMATS;
    public static final SimpleDateFormat LOCAL_DATE_FORMAT;

    static {
        SimpleDateFormat[] simpleDateFormatArr = new SimpleDateFormat[3];
        Locale locale = Locale.US;
        simpleDateFormatArr[0] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", locale);
        simpleDateFormatArr[1] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale);
        // Only this pattern has no offset, so it is given UTC; the two patterns above read the
        // zone from the text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        simpleDateFormatArr[2] = simpleDateFormat;
        ISO_FORMATS = q_2.h(simpleDateFormatArr);
        // This display format uses the default time zone.
        LOCAL_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
    }
}
