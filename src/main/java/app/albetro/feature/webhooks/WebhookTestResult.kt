/*
 * Holds the parsed result of a webhook test: extracted data, an AI interpretation listing detected
 * fields and suggested mappings, and two create flags kept as raw JSON values with Boolean views
 * derived from them.
 */
package app.albetro.feature.webhooks

import app.integration.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebhookTestResult(
    val extractedData: Map<String, Any?>? = null,
    val aiInterpretation: AIInterpretation? = null,
    @Json(name = "wouldCreateContact")
    val wouldCreateContactRaw: Any? = null,
    @Json(name = "wouldCreateDeal")
    val wouldCreateDealRaw: Any? = null
) {
    /**
     * Recomputed on every read by passing the raw value to DateUtils.isTruthy.
     */
    val wouldCreateContact: Boolean
        get() = DateUtils.isTruthy(wouldCreateContactRaw)

    val wouldCreateDeal: Boolean
        get() = DateUtils.isTruthy(wouldCreateDealRaw)

    @JsonClass(generateAdapter = true)
    data class AIInterpretation(
        val detectedFields: List<DetectedField>? = null,
        val suggestedMappings: Map<String, Any?>? = null
    )

    @JsonClass(generateAdapter = true)
    data class DetectedField(
        val field: String,
        val value: Any? = null,
        val confidence: Double,
        val jsonPath: String? = null
    )
}
