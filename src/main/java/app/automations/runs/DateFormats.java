/*
 * Builds the shared date formats once, in a static initializer. There are three ISO-8601-style
 * patterns, ordered from fractional seconds with offset down to no offset, and a Brazilian
 * Portuguese day/month/two-digit-year format.
 */
package app.automations.runs;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateFormats {

    public static final List isoFormats;

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances must not be used by several
     * threads at once.
     */
    public static final SimpleDateFormat shortDateFormat;

    static {
        SimpleDateFormat[] formats = new SimpleDateFormat[3];
        Locale locale = Locale.US;
        formats[0] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", locale);
        formats[1] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale);
        formats[2] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        // Formato sem fuso explícito é interpretado como UTC
        formats[2].setTimeZone(TimeZone.getTimeZone("UTC"));
        isoFormats = CollectionsKt.listOf(formats);
        shortDateFormat = new SimpleDateFormat("dd/MM/yy", new Locale("pt", "BR"));
    }

}
