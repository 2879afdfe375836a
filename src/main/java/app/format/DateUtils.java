/*
 * Parses date strings by trying a list of SimpleDateFormat instances in turn, and turns the time
 * elapsed since then into short Portuguese relative text. formatRelativeText parses first and
 * returns an empty string when nothing parses. formatRelativeDate takes a Date directly and leaves
 * out the "atrás" suffix.
 */
package app.format;

import J5.V3_2;
import J5.W3_2;

import app.capture.ToStringBuilders;

import app.albetro.chat.ServiceProvider;

import d7.p_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class DateUtils {
    public static final p_2 dateFormats = V3_2.c(new ServiceProvider(21));
    public static final p_2 fallbackFormats = V3_2.c(new ServiceProvider(22));

    public static Date parseDate(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            // each format is tried in turn; the first one that parses wins
            for (SimpleDateFormat dateFormat : (List<SimpleDateFormat>) dateFormats.getValue()) {
                try {
                    // A format that fails throws; the error goes to W3_2.a and the next format is
                    // tried. A null or blank str, or a string no format accepts, yields null.
                    return dateFormat.parse(str);
                } catch (Throwable error) {
                    W3_2.a(error);
                }
            }
        }
        return null;
    }

    public static String formatRelativeText(String str) {
        Date parseDate = DateUtils.parseDate(str);
        if (parseDate == null) {
            return "";
        }
        long elapsedMillis = System.currentTimeMillis() - parseDate.getTime();
        // The buckets use integer division. For example, 59 seconds gives agora, 3599 seconds
        // gives 59min atrás, 7200 gives 2h atrás and 90000 gives 1d atrás. A date in the future
        // gives a negative count, which is below 60 and so also prints agora.
        long seconds = elapsedMillis / 1000;
        if (seconds < 60) {
            return "agora";
        }
        if (seconds < 3600) {
            return ToStringBuilders.concat(seconds / 60, "min atrás");
        }
        if (seconds < 86400) {
            return ToStringBuilders.concat(seconds / 3600, "h atrás");
        }
        return ToStringBuilders.concat(seconds / 86400, "d atrás");
    }

    public static String formatRelativeDate(Date date) {
        // date is used without a null check; a null argument throws NullPointerException here.
        long elapsedMillis = System.currentTimeMillis() - date.getTime();
        long seconds = elapsedMillis / 1000;
        if (seconds < 60) {
            return "agora";
        }
        if (seconds < 3600) {
            return ToStringBuilders.concat(seconds / 60, "min");
        }
        if (seconds < 86400) {
            return ToStringBuilders.concat(seconds / 3600, "h");
        }
        return ToStringBuilders.concat(seconds / 86400, "d");
    }
}
