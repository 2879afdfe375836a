/*
 * Two nullable fields that stay null when their JSON keys are absent.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoVinculo(
    val success: Boolean? = null,
    val rotasSoltas: Int? = null,
)
