/*
 * Immutable data class with a Moshi-generated JSON adapter; all three fields are required, with no
 * defaults.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateColumnRequest(
    val title: String,
    val pipelineId: Long,
    val order: Int
)
