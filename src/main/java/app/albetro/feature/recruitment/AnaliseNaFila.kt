/*
 * Optional queued flag, triage text and candidate id, decoded from JSON by Moshi.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnaliseNaFila(
    val queued: Boolean? = null,
    val triagem: String? = null,
    val candidateId: Int? = null,
)
