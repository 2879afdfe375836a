/*
 * Holds stats decoded from JSON with every field optional, and derives integer display values from
 * counts, reading any missing count as zero.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

/** Switch enabled + settings + counts. */
@JsonClass(generateAdapter = true)
data class SyteNoStats(
    val enabled: Boolean? = null,
    val settings: SyteNoSettings? = null,
    val counts: Counts? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Counts(
        val total: Int? = null,
        val pending: Int? = null,
        val inProgress: Int? = null,
        val recovered: Int? = null,
        val expired: Int? = null,
    )

    // Valores derivados de counts.
    val pendingCount: Int get() = (counts?.pending ?: 0) + (counts?.inProgress ?: 0)
    val recoveredCount: Int get() = counts?.recovered ?: 0
    val totalCount: Int get() = counts?.total ?: 0
    val recoveryRate: Int
        get() {
            val t = totalCount
            // A missing or zero total returns 0 instead of dividing by zero.
            if (t <= 0) return 0
            // Truncates toward zero: 3 recovered of 8 total gives 37.5, reported as 37.
            return ((recoveredCount.toDouble() / t) * 100).toInt()
        }
}
