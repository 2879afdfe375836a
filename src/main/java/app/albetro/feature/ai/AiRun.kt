/*
 * Moshi-serialized record of one AI run; only id is required, and every other field defaults to
 * null.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiRun(
    val id: Int,
    val title: String? = null,
    val command: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val thumbnailUrl: String? = null
)
