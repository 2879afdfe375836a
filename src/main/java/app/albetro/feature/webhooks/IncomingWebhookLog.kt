package app.albetro.feature.webhooks

import com.squareup.moshi.JsonClass

/**
 * A single incoming-webhook delivery event. The `status` is kept as the server's plain string.
 */
@JsonClass(generateAdapter = true)
data class IncomingWebhookLog(
  val id: Long,
  val webhookId: Long? = null,
  val status: String,
  val errorMessage: String? = null,
  val createdCustomerId: Long? = null,
  val createdDealId: Long? = null,
  val extractedData: Map<String, Any?>? = null,
  val receivedAt: String? = null,
  val processedAt: String? = null,
  val processingDurationMs: Int? = null,
)
