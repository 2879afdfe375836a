package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

// Corpo do cancelamento de venda ML. restockItem indica se o item volta ao estoque
// (default false).
@JsonClass(generateAdapter = true)
data class CancelMlSaleBody(
    val reason: String,
    val restockItem: Boolean = false,
)
