package app.albetro.core.media

import com.squareup.moshi.JsonClass

/** URL assinada de uma entrada do lote e a sua validade em ms. */
@JsonClass(generateAdapter = true)
data class AssinaturaDoLote(
    val url: String? = null,
    val validoPorMs: Double? = null,
)
