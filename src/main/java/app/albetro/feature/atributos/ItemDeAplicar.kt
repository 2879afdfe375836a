package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

/** Cada `productId` + atributos a aplicar. */
@JsonClass(generateAdapter = true)
data class ItemDeAplicar(
    val productId: Int,
    val attributes: Map<String, String>,
)
