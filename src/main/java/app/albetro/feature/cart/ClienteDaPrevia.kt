package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/** O cliente da conversa, como a prévia do pedido o mostra. */
@JsonClass(generateAdapter = true)
data class ClienteDaPrevia(
    val nome: String? = null,
)
