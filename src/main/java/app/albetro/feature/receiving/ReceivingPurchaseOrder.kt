package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/**
 * Заказ на закупку: id, номер и статус.
 */
@JsonClass(generateAdapter = true)
data class ReceivingPurchaseOrder(
    val id: Int,
    val orderNumber: String? = null,
    val orderStatus: String? = null,
)
