package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * productId and name have no defaults, so JSON missing either fails to parse.
 */
@JsonClass(generateAdapter = true)
data class AchadoDaBusca(
    val productId: Long,
    val name: String,
    val sku: String? = null,
    val imageUrl: String? = null,
)
