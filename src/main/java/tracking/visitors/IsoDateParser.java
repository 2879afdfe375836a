/*
 * Parses a timestamp of the form date, a space or T, a time, an optional fraction of a second and
 * an optional zone, and returns null for anything it cannot read. The regex match is split into
 * four parts, which are rebuilt into one string in the format the formatter below expects.
 */
package tracking.visitors;

import app.albetro.support2.ComposeStateUtils;
import app.albetro.support2.ResultKt;

import app.albetro.callbacks.DependencyFactory;

import B7.Regex;

import f7.Failure;
import f7.Lazy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class IsoDateParser {

    public static final Regex isoDatePattern = new Regex("^(\\d{4}-\\d{2}-\\d{2})[ T](\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d+))?\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?$");

    public static final Lazy cachedDateFormats = ComposeStateUtils.c(new DependencyFactory(27));

    public static final Date parseIsoDate(String str) {
        // Null input becomes the empty string, which cannot match the pattern, so the result is
        // null.
        String trimmed = str != null ? B7.n_2.j0(str).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        B7.h_2 match = isoDatePattern.d(trimmed);
        if (match == null) {
            return null;
        }
        String date = (String) ((B7.f_2) match.a()).get(1);
        String time = (String) ((B7.f_2) match.a()).get(2);
        // fraction of a second, padded or cut to milliseconds
        String fraction = B7.n_2.h0(3, ((String) ((B7.f_2) match.a()).get(3)) + "000");
        String zone = (String) ((B7.f_2) match.a()).get(4);
        // A missing zone or Z becomes +0000, and a bare hour offset such as +05 is widened to
        // +0500, so that the Z pattern letter accepts it.
        String offset = zone.length() == 0 || zone.equals("Z") ? "+0000" : zone.length() == 3 ? zone.concat("00") : B7.u_2.n(zone, ":", "");
        Object parse;
        try {
            // A new non-lenient formatter is made per call; non-lenient parsing rejects values
            // such as month 13 instead of rolling them into the next year.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);
            format.setLenient(false);
            parse = format.parse(date + " " + time + "." + fraction + offset);
        } catch (Throwable th) {
            // A parse exception is caught as a Failure value, so an invalid calendar value also
            // ends as null rather than an exception.
            parse = ResultKt.a(th);
        }
        return (Date) (!(parse instanceof Failure) ? parse : null);
    }
}
