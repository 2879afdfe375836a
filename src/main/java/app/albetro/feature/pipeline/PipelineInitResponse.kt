/*
 * Groups workspaces, preferences and pipelines for Moshi; each list defaults to empty when its key
 * is absent.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipelineInitResponse(
    val workspaces: List<Workspace> = emptyList(),
    val preferences: List<WorkspacePreference> = emptyList(),
    val pipelines: List<Pipeline> = emptyList(),
)
