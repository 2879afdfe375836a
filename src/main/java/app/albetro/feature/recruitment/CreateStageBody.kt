package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

/**
 * name and slug are required; color and pipelineId default to null.
 */
@JsonClass(generateAdapter = true)
data class CreateStageBody(
    val name: String,
    val slug: String,
    val color: String? = null,
    val pipelineId: Long? = null,
)
