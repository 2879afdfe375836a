package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Detalhe por linha do resultado. Tolerante.
 */
@JsonClass(generateAdapter = true)
data class ProductImportDetail(
    val row: Int = 0,
    val status: String = "",
    val name: String? = null,
    val error: String? = null,
)
