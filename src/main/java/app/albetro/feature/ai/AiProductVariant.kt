package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

/** Uma variação de um produto + link ao ecommerce. */
@JsonClass(generateAdapter = true)
data class AiProductVariant(
    val label: String? = null,
    val price: String? = null,
    val image: String? = null,
    val gallery: List<String>? = null,
    val ecommerceProductId: Long? = null,
)
