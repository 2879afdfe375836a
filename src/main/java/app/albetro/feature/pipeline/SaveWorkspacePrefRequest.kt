/*
 * Request body pairing two required long ids, with no defaults.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveWorkspacePrefRequest(
    val workspaceId: Long,
    val lastPipelineId: Long,
)
