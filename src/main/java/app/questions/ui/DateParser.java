/*
 * Converts a timestamp string to epoch milliseconds by trying three shared SimpleDateFormat
 * patterns in turn: with fraction and offset, with offset only, and with neither. Null, empty or
 * unparseable input yields null.
 */
package app.questions.ui;

import app.pelverix.ui.ResultUtils;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** ISO-8601 timestamp parser; the formats are tried in order and the first one that parses wins. */
public abstract class DateParser {

    public static final List<SimpleDateFormat> formats = (List<SimpleDateFormat>) CollectionsKt.listOf(new SimpleDateFormat[]{
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    });

    static {
        // Timestamps without an offset are read as UTC.
        ((SimpleDateFormat) (formats.get(2))).setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static final Long parseDate(String str) {
        if (str != null && str.length() != 0) {
            Iterator it = formats.iterator();
            while (it.hasNext()) {
                try {
                    // parse(String) throws when the text does not match, so a string without
                    // fractional seconds fails the first pattern and moves on. The exception is
                    // handed to ResultUtils.createFailure and dropped, and the loop tries the next
                    // format.
                    Date parse = ((SimpleDateFormat) it.next()).parse(str);
                    return parse != null ? Long.valueOf(parse.getTime()) : null;
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
            }
            return null;
        }
        return null;
    }
}
