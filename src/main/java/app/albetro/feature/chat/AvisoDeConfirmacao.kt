/*
 * Holds five optional fields, all defaulting to null, that Moshi maps from JSON keys of the same
 * names.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvisoDeConfirmacao(
    val requireConfirmation: Boolean? = null,
    val links: List<LinkDoAviso>? = null,
    val offPlatform: List<AchadoForaDaPlataforma>? = null,
    val channelType: String? = null,
    val channelLabel: String? = null,
)
