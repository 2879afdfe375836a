package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An ad proposal. Every field is nullable; `textos` is serialized as `copy`.
 */
@JsonClass(generateAdapter = true)
data class PropostaDoAnuncio(
    val ok: Boolean? = null,
    val destino: PropostaDestino? = null,
    @Json(name = "copy") val textos: PropostaCopy? = null,
    val publico: PropostaPublico? = null,
    val verba: PropostaVerba? = null,
    val imagens: List<String>? = null,
    val avisos: List<String>? = null,
    val motivo: String? = null,
    val oQueFalta: List<String>? = null,
)
