package app.albetro.feature.posvenda

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Item unificado da mesa de trabalho. `source` diz de onde veio;
// `sourceId` e o id na origem.
@JsonClass(generateAdapter = true)
data class LinhaDoPosVenda(
    val source: String = "",
    @Json(name = "source_id") val sourceId: Long = 0,
    @Json(name = "external_ref") val externalRef: String? = null,
    val status: String? = null,
    val kind: String? = null,
    val platform: String? = null,
    @Json(name = "origin_channel") val originChannel: String? = null,
    @Json(name = "order_id") val orderId: Long? = null,
    @Json(name = "external_order_id") val externalOrderId: String? = null,
    @Json(name = "order_number") val orderNumber: String? = null,
    @Json(name = "customer_name") val customerName: String? = null,
    val amount: Double? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "due_date") val dueDate: String? = null,
    @Json(name = "affects_reputation") val affectsReputation: String? = null,
    @Json(name = "routing_event_id") val routingEventId: Long? = null,
    @Json(name = "chat_id") val chatId: Long? = null,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "product_image") val productImage: String? = null,
    @Json(name = "items_count") val itemsCount: Int? = null,
    @Json(name = "reason_label") val reasonLabel: String? = null,
)
