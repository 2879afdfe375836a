/*
 * Counts and cent totals Moshi reads from JSON; missing keys default to zero or null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sugestoes(
    val count: Int = 0,
    val cents: Long = 0,
    val windowDays: Int? = null,
    val historicCount: Int? = null,
    val historicCents: Long? = null,
)
