/*
 * Models an incoming webhook's settings and delivery counters for JSON parsing with Moshi, and
 * builds the public endpoint URL from the shared base URL and the webhook key.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonClass
import config.ApiDefaults

/**
 * Moshi's generated adapter uses the null defaults for absent fields, so only id, webhookKey and
 * name must appear in the JSON; publicUrl with key "abc" gives BASE_URL followed by
 * "/api/webhooks/incoming/abc".
 */
@JsonClass(generateAdapter = true)
data class IncomingWebhook(
    val id: Long,
    val organizationId: Long? = null,
    val webhookKey: String,
    val name: String,
    val description: String? = null,
    val sourceType: String? = null,
    val sourceName: String? = null,
    val secretKey: String? = null,
    val useAiMapping: Boolean? = null,
    val autoCreateContact: Boolean? = null,
    val autoCreateDeal: Boolean? = null,
    val defaultPipelineId: Long? = null,
    val defaultColumnId: Long? = null,
    val valueMultiplier: Double? = null,
    val phonePrefix: String? = null,
    val defaultSource: String? = null,
    val autoTags: List<String>? = null,
    val isActive: Boolean? = null,
    val totalReceived: Int? = null,
    val totalProcessed: Int? = null,
    val totalFailed: Int? = null,
    val lastReceivedAt: String? = null,
    val lastError: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    /** Public URL of this webhook's incoming endpoint. */
    fun publicUrl(): String = "${ApiDefaults.BASE_URL}/api/webhooks/incoming/$webhookKey"
}
