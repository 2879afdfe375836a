package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Resposta de extração de uma foto: os dados em [extracted] ou, quando ausentes, o erro em [parseError].
 */
@JsonClass(generateAdapter = true)
data class RespostaDoExtrair(
    val extracted: ExtraidoDaFoto? = null,
    val parseError: String? = null,
)
