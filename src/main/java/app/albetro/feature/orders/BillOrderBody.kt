package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

// Corpo da requisição de faturamento do pedido; force é opcional.
@JsonClass(generateAdapter = true)
data class BillOrderBody(
    val force: Boolean? = null,
)
