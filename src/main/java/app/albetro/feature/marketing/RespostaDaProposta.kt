/*
 * Moshi-serialisable reply whose five fields are all nullable and default to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaProposta(
    val success: Boolean? = null,
    val error: String? = null,
    val proposta: PropostaDoAnuncio? = null,
    val propostaId: String? = null,
    val impulsionar: VerbaDoImpulsionar? = null,
)
