/*
 * JSON-mapped result holding an optional acted flag, outcome and reason.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeDecisaoResposta(
    val acted: Boolean? = null,
    val outcome: String? = null,
    val reason: String? = null,
)
