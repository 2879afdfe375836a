/*
 * Describes one call by its numbers, direction, status and timing, and derives display values:
 * which number to show, a name that falls back to the formatted number, and a short duration text.
 */
package app.albetro.feature.phone

import app.albetro.format.formatForDisplay
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallRecord(
    val id: Long,
    val fromNumber: String = "",
    val toNumber: String = "",
    val direction: String = "",
    val status: String = "",
    val duration: Int? = null,
    val startTime: String = "",
    val customerName: String? = null,
    val customerId: Long? = null,
    val recordingUrl: String? = null
) {
    val isInbound: Boolean get() = direction == "inbound"
    val isMissed: Boolean get() = status == "no-answer" || status == "failed" || status == "busy" || status == "canceled"

    /**
     * Only the exact value "inbound" shows the caller; any other direction, including an empty
     * one, shows the called number.
     */
    val displayNumber: String get() = if (isInbound) fromNumber else toNumber
    val displayName: String get() = customerName ?: formatForDisplay(displayNumber)
    val displayNumberFormatted: String get() = formatForDisplay(displayNumber)
    /**
     * Example: 125 gives "2m 5s", 45 gives "45s", and null, 0 or a negative value gives an empty
     * string.
     */
    val formattedDuration: String get() {
        val d = duration ?: 0
        if (d <= 0) return ""
        val min = d / 60
        val sec = d % 60
        return if (min > 0) "${min}m ${sec}s" else "${sec}s"
    }
}
