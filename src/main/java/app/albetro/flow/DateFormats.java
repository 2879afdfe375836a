package app.albetro.flow;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds the shared date parsers, ordered from most to least specific: offset with milliseconds,
 * offset without milliseconds, then no offset.
 */
public abstract class DateFormats {
    public static final List dateFormats;
    public static final SimpleDateFormat brazilDateFormat;

    static {
        final SimpleDateFormat[] arr = new SimpleDateFormat[3];
        arr[0] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        arr[1] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        // Timestamps without an offset are read as UTC
        SimpleDateFormat noOffsetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Without this, text with no offset would be read in the device's default time zone.
        noOffsetFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        arr[2] = noOffsetFormat;
        dateFormats = g7.n_2.j(arr);

        // Day-first, 24-hour pattern in pt-BR, left in the device's default time zone.
        brazilDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
    }
}
