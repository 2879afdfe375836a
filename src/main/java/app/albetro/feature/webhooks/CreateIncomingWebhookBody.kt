/*
 * Holds the fields of a request to create an incoming webhook, read from and written to JSON
 * through Moshi; seven nullable fields default to null and the other six must be supplied.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateIncomingWebhookBody(
    val name: String,
    val description: String? = null,
    val sourceType: String? = null,
    val sourceName: String? = null,
    val useAiMapping: Boolean,
    val autoCreateContact: Boolean,
    val autoCreateDeal: Boolean,
    val defaultPipelineId: Long? = null,
    val defaultColumnId: Long? = null,
    val valueMultiplier: Double,
    val phonePrefix: String,
    val defaultSource: String? = null,
    val autoTags: List<String>? = null,
)
