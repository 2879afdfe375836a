/*
 * Carries one batch result mapped to and from JSON; every field may be absent, and skipped
 * defaults to an empty list.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDoLoteDeBrivovex(
    val confirmed: Int? = null,
    val skipped: List<PuloDaBrivovex> = emptyList(),
    val scanned: Int? = null,
    val remaining: Int? = null,
    val scanTruncated: Boolean? = null,
    val elegiveis: Int? = null,
    val elegiveisCents: Long? = null,
)
