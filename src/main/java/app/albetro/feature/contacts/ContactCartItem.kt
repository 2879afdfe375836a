package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

/**
 * Item do carrinho abandonado do contato.
 *
 * `title`, `quantity`, `price`, `imageUrl` — todos opcionais.
 */
@JsonClass(generateAdapter = true)
data class ContactCartItem(
    val title: String? = null,
    val quantity: Double? = null,
    val price: Double? = null,
    val imageUrl: String? = null,
)
