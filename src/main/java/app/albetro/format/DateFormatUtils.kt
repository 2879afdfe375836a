/*
 * Parses date text by trying a lazily built list of SimpleDateFormat candidates, whose contents
 * LazyProvider supplies. The result is either rewritten with a lazily built output format or
 * turned into a short label for how long ago the date was. Each public method except timeAgo goes
 * through parseDate and returns an empty string when no candidate parses.
 */
package app.albetro.format

import app.albetro.support2.ComposeStateUtils
import app.albetro.support2.FailureFactory
import app.delivery.LazyProvider
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatUtils {

    val formatters = ComposeStateUtils.lazyOf(
        LazyProvider(18)
    )

    val outFmt = ComposeStateUtils.lazyOf(
        LazyProvider(19)
    )

    // Tries each input format in turn; the first one that parses wins.
    fun parseDate(str: String?): Date? {
        // Null, empty or whitespace-only text returns null without trying any format.
        if (str.isNullOrBlank()) return null
        val fmts = formatters.value as List<*>
        for (fmt in fmts) {
            val format = fmt as SimpleDateFormat
            // Each failure is handed to FailureFactory.create and the loop goes on to the next
            // format.
            try { return format.parse(str) } catch (e: Throwable) { FailureFactory.create(e) }
        }
        return null
    }

    fun formatDate(str: String?): String {
        val d = parseDate(str) ?: return ""
        return (outFmt.value as SimpleDateFormat).format(d)
    }

    fun timeAgo(date: Date): String {
        val diff = System.currentTimeMillis() - date.time
        // Counts whole minutes, truncated, and a future date gives a negative value and so
        // "agora".
        val min  = diff / 60000
        return when {
            min < 1  -> "agora"
            min < 60 -> "${min}min"
            // Hours and days carry no unit suffix: 150 minutes gives "2", and 3000 minutes also
            // gives "2".
            min < 1440 -> "${min / 60}"
            else -> "${min / 1440}"
        }
    }

    fun timeAgoFromText(str: String?): String {
        val d = parseDate(str) ?: return ""
        val sec = (System.currentTimeMillis() - d.time) / 1000
        // A future date gives a negative count and so "agora", while 7200 seconds gives "2h
        // atrás".
        return when {
            sec < 60    -> "agora"
            sec < 3600  -> "${sec / 60}min atrás"
            sec < 86400 -> "${sec / 3600}h atrás"
            else        -> "${sec / 86400}d atrás"
        }
    }
}
