package app.albetro.feature.transmissionfeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One feed transmission entry. Only `id` and `status` are required; every other field may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class FeedTransmissionEntry(
    val id: Long,
    @Json(name = "store_id") val storeId: Long? = null,
    @Json(name = "ecommerce_product_id") val ecommerceProductId: Long? = null,
    val sku: String? = null,
    @Json(name = "product_name") val productName: String? = null,
    val marketplace: String? = null,
    val kind: String? = null,
    val status: String,
    val attempts: Int? = null,
    @Json(name = "error_code") val errorCode: String? = null,
    @Json(name = "error_message") val errorMessage: String? = null,
    @Json(name = "latency_ms") val latencyMs: Int? = null,
    @Json(name = "queued_at") val queuedAt: String? = null,
    @Json(name = "started_at") val startedAt: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
)
