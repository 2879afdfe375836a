package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Proposta de copy: headline + body + CTA. */
@JsonClass(generateAdapter = true)
data class PropostaCopy(
    val headline: String? = null,
    val body: String? = null,
    val cta: String? = null,
    val outrosTitulos: List<String>? = null,
    val outrosTextos: List<String>? = null,
    val removidas: Int? = null,
    val critica: String? = null,
)
