package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/**
 * Item de uma linha, com SKU e URL da imagem, ambos opcionais.
 */
@JsonClass(generateAdapter = true)
data class ItemDaLinha(
    val sku: String? = null,
    val imageUrl: String? = null,
)
