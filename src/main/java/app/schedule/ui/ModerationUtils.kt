/*
 * Holds shared constants and date helpers in a companion. These are a fixed list of four
 * InstagramSyncModel entries and two static functions, one that reformats timestamp strings and
 * one that compares calendar days.
 */
package app.schedule.ui

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class ModerationUtils {
    companion object {
        @JvmField
        val AI_MODELS: List<InstagramSyncModel> = listOf(InstagramSyncModel("gemini-2.0-flash", "Gemini Flash", "~R$ 0,003"), InstagramSyncModel("deepseek-chat", "DeepSeek", "~R$ 0,002"), InstagramSyncModel("gpt-4.1-mini", "GPT-4.1 Mini", "~R$ 0,01"), InstagramSyncModel("claude-haiku-4-5", "Haiku 4.5", "~R$ 0,005"))

        @JvmStatic
        fun formatInstagramDate(raw: kotlin.String): kotlin.String {
            // The patterns are tried in this order. A parse failure throws, is caught below and
            // moves on to the next pattern, and if none parses, the raw input is returned
            // unchanged.
            val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss'Z'")
            for (pattern in patterns) {
                try {
                    val format: DateFormat = SimpleDateFormat(pattern, Locale.US)
                    // Only the literal-Z pattern has no offset field, so it needs UTC set to avoid
                    // being read in the default zone.
                    if (pattern.endsWith("'Z'")) {
                        format.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val out: Date = format.parse(raw) ?: continue
                    return SimpleDateFormat("dd MMM HH:mm", Locale("pt", "BR")).format(out)
                } catch (e: Throwable) {
                    // try the next pattern
                }
            }
            return raw
        }

        @JvmStatic
        fun isSameDay(date: Date, other: Date): kotlin.Boolean {
            val c1 = Calendar.getInstance()
            c1.setTime(date)
            val c2 = Calendar.getInstance()
            c2.setTime(other)
            // Fields 1 and 6 are Calendar.YEAR and DAY_OF_YEAR, compared in the default time zone.
            return c1.get(1) == c2.get(1) && c1.get(6) == c2.get(6)
        }
    }
}
