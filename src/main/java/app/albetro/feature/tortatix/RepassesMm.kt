/*
 * Holds LancamentoMm records, empty by default, and an optional PullMm.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepassesMm(
    val records: List<LancamentoMm> = emptyList(),
    val pull: PullMm? = null,
)
