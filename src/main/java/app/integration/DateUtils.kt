/*
 * Turns loosely typed values into display text or a truthiness flag, and parses timestamp strings
 * into Date objects for display. parseDate tries each entry of the shared formats list in order
 * and returns the first successful result. formatDate calls parseDate and then renders the date in
 * a short Brazilian Portuguese pattern, or returns a dash if parsing fails.
 */
package app.integration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    fun toDisplayString(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Double -> if (value % 1.0 == 0.0) {
            val longValue = value.toLong()
            longValue.toString()
        } else {
            value.toString()
        }
        is Number -> value.toString()
        is Boolean -> if (value) "true" else "false"
        else -> value.toString()
    }

    /** Tenta cada formato em ordem; retorna null se nenhum reconhecer o texto. */
    fun parseDate(dateStr: String?): Date? {
        // Null, empty or whitespace-only input skips every format and falls through to null.
        if (!dateStr.isNullOrBlank()) {
            for (format in formats) {
                try {
                    // The first pattern that parses wins, so the millisecond variants must stay
                    // ahead of the plain-seconds ones; a failure is swallowed and the next pattern
                    // is tried.
                    return format.parse(dateStr)
                } catch (e: Exception) {
                }
            }
        }
        return null
    }

    /**
     * An empty string is false, but "0" or "false" as text is true; numeric zero and NaN are
     * false, and any other non-null object is true.
     */
    fun isTruthy(value: Any?): Boolean = when (value) {
        null -> false
        is Boolean -> value
        is String -> value.isNotEmpty()
        is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
        else -> true
    }

    // ── Format date ───────────────────────────────────────────────────────────

    fun formatDate(dateStr: String?): String {
        val date = parseDate(dateStr) ?: return "—"
        // Uses a two-digit year and a 24-hour clock, formatted in the JVM's default time zone.
        return SimpleDateFormat("dd/MM/yy HH:mm", Locale("pt", "BR")).format(date)
    }

    val formats = listOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    )
}
