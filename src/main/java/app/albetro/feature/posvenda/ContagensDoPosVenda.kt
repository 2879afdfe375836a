/*
 * Moshi-serializable set of five integer counters, each defaulting to zero when absent.
 */
package app.albetro.feature.posvenda

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContagensDoPosVenda(
    val total: Int = 0,
    val returnsOpen: Int = 0,
    val eventsPending: Int = 0,
    val claimsStandalone: Int = 0,
    val overdue: Int = 0,
)
