package app.inventory;

import app.albetro.aprovacao.LazyProviderFactory;

import app.capture.ToStringBuilders;

import J5.V3_2;
import J5.W3_2;

import d7.p_2;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class DateUtils {

 public static final p_2 dateFormats;


    static {
        p_2 unsafeLazy = V3_2.c(new LazyProviderFactory(21));
        dateFormats = unsafeLazy;
    }

    /**
     * Returns null for null input, when StringsKt.isBlank(str) holds, or when no format parses. A failing
     * format moves on to the next one.
     */
    public static Date parseDate(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        // Try each known format in turn; the first one that parses wins.
        for (Object simpleDateFormat : (List) dateFormats.getValue()) {
            try {
                return ((SimpleDateFormat) simpleDateFormat).parse(str);
            } catch (Throwable th) {
                W3_2.a(th);
            }
        }
        return null;
    }

 /**
  * Worked examples: 90,000 ms gives 1 with "min", 7,200,000 ms gives 2 with "h", and 172,800,000
  * ms gives 2 with "d". Future dates and gaps under a minute give "agora", and unparsable input
  * gives "".
  */
 public static final String relativeTime(String dateString) {
     long diffMs;
     Date date = parseDate(dateString);
     return date == null ? "" : (diffMs = System.currentTimeMillis() - date.getTime()) < 0 ? "agora" :
             (diffMs / 1000) < 60 ? "agora" : diffMs < 3600000 ?
             ToStringBuilders.concat(diffMs / 60000, "min") :
             diffMs < 86400000 ?
                     ToStringBuilders.concat(diffMs / 3600000, "h") :
                     ToStringBuilders.concat(diffMs / 86400000, "d");
 }

}
