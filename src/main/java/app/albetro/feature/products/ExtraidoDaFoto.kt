/*
 * Holds the product fields read from a JSON object, with every property nullable and defaulting to
 * null, so any key may be absent.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraidoDaFoto(
    val nome: String? = null,
    val descricao_curta: String? = null,
    val descricao_longa: String? = null,
    val marca: String? = null,
    val categoria_sugerida_ml: String? = null,
    val gtin_visivel: String? = null,
    val peso_g_estimado: Double? = null,
    val dimensoes_cm: DimensoesDaFoto? = null,
)
