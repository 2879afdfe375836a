/*
 * Parses date text typed by the user against a lazily supplied list of formats, and holds the
 * fixed list of call period options.
 */
package app.phone.viewmodel;

import app.calls.DateFormats;
import app.pelverix.ui.ResultUtils;

import d7.p_2;

import e7.q_2;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class DateRangeParser {
    /**
     * The format list comes from DateFormats.ISO_FORMATS through the lambda and is read through
     * getValue on every parseDate call.
     */
    public static final p_2 dateFormats = ResultUtils.createUnsafeLazy(() -> DateFormats.ISO_FORMATS);
    /**
     * Each of the four CallPeriod values is built from a short range key and a label string.
     */
    public static final List<CallPeriod> dateRangeOptions = q_2.h(new CallPeriod[]{new CallPeriod("today", "Hoje"), new CallPeriod("week", "7 dias"), new CallPeriod("month", "30 dias"), new CallPeriod("3months", "3 meses")});

    // Tries each known format in turn; null for blank text or when no format matches.
    public static final Date parseDate(String text) {
        if (StringsKt.isBlank(text)) {
            return null;
        }
        Iterator it = ((List) dateFormats.getValue()).iterator();
        while (it.hasNext()) {
            DateFormat format = (SimpleDateFormat) it.next();
            try {
                // The first format that parses the text without error wins, so the order of the
                // list decides how ambiguous text is read. A failing format's exception goes to
                // ResultUtils.createFailure and is then discarded, and the loop tries the next
                // format.
                return format.parse(text);
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
        }
        return null;
    }
}
