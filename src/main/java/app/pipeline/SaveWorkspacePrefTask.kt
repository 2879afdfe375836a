package app.pipeline

import app.albetro.feature.pipeline.SaveWorkspacePrefRequest

/** Salva a preferência de pipeline do workspace; falhas são ignoradas. */
internal class SaveWorkspacePrefTask(
    private val viewModel: PipelineViewModel,
    private val workspaceId: Long,
    private val pipelineId: Long
) {
    suspend operator fun invoke() {
        // Every failure is swallowed. State is not touched and the caller gets no signal either
        // way.
        runCatching {
            viewModel.pipelineApi().saveWorkspacePreference(
                SaveWorkspacePrefRequest(workspaceId, pipelineId)
            )
        }
    }
}
