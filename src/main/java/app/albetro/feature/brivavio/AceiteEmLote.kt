/*
 * Holds accepted and total counts plus a list of FalhaDoAceite, all defaulted.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceiteEmLote(
    val accepted: Int = 0,
    val total: Int = 0,
    val failures: List<FalhaDoAceite> = emptyList(),
)
