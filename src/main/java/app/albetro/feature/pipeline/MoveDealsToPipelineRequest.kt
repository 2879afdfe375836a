/*
 * Holds one required Long, targetPipelineId, marked for Moshi adapter generation.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveDealsToPipelineRequest(val targetPipelineId: Long)
