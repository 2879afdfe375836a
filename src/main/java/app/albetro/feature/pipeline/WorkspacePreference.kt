/*
 * Remembers a chosen workspace id and a last pipeline id, both optional.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WorkspacePreference(
    val workspaceId: Long? = null,
    val lastPipelineId: Long? = null,
)
