/*
 * Shared date formatters: three ISO-8601 patterns, ranging from milliseconds with an offset down
 * to no offset, plus a two-digit-year pt-BR day/month/year format.
 */
package automations.state;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {
    public static final List isoFormats;
    public static final SimpleDateFormat brDateFormat = new SimpleDateFormat("dd/MM/yy", new Locale("pt", "BR"));

    static {
        // The format without an offset is read as UTC.
        isoFormats = g7.n_2.j(new SimpleDateFormat[] {new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)});
        ((SimpleDateFormat) isoFormats.get(2)).setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
