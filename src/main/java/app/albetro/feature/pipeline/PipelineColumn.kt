/*
 * JSON model of a pipeline column; only type is optional.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipelineColumn(
    val id: Long,
    val pipelineId: Long,
    val title: String,
    val order: Int,
    val type: String? = null,
)
