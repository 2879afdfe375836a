package app.albetro.feature.webhooks

import com.squareup.moshi.JsonClass

/**
 * Update body for an incoming webhook.
 *
 * All fields are optional.
 */
@JsonClass(generateAdapter = true)
data class UpdateIncomingWebhookBody(
    val name: String? = null,
    val description: String? = null,
    val sourceType: String? = null,
    val sourceName: String? = null,
    val useAiMapping: Boolean? = null,
    val autoCreateContact: Boolean? = null,
    val autoCreateDeal: Boolean? = null,
    val defaultPipelineId: Int? = null,
    val defaultColumnId: Int? = null,
    val valueMultiplier: Double? = null,
    val phonePrefix: String? = null,
    val defaultSource: String? = null,
    val autoTags: List<String>? = null,
    val isActive: Boolean? = null,
)
