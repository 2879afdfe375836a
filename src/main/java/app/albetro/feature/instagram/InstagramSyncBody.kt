package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

/**
 * Body for the Instagram sync request.
 *
 * - [includeUgc]: defaults to true.
 * - [runAI]: defaults to false.
 * - [model]: optional model name.
 */
@JsonClass(generateAdapter = true)
data class InstagramSyncBody(
    val includeUgc: Boolean = true,
    val runAI: Boolean = false,
    val model: String? = null,
)
