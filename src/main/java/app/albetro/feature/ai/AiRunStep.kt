package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

/**
 * Step inside an AI run; output and input are kept as free-form maps.
 */
@JsonClass(generateAdapter = true)
data class AiRunStep(
    val id: Int,
    val stepType: String? = null,
    val status: String? = null,
    val content: String? = null,
    val senderName: String? = null,
    val toolName: String? = null,
    val modelId: String? = null,
    val tokensIn: Int? = null,
    val tokensOut: Int? = null,
    val costCents: Int? = null,
    val latencyMs: Int? = null,
    val outputJson: Map<String, Any?>? = null,
    val inputJson: Map<String, Any?>? = null,
    val createdAt: String? = null,
)
