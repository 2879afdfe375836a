/*
 * Loads the pipeline screen's starting data, preferring a combined init response and falling back
 * to the bare pipeline list when that call fails. The init path hands pipelines, preferences and
 * workspaces to the view model and leaves selection to selectWorkspace. The fallback path picks a
 * pipeline itself and then either loads its deals or ends loading. An error message is shown only
 * when both requests fail.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class LoadPipelinesAction(
  private val viewModel: PipelineViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.mutableState.value =
      viewModel.mutableState.value.copy(isLoading = true)
    // The workspace marked master is chosen, else the first one; with no workspaces
    // selectWorkspace receives a null ID.
    runCatching { ApiClient.pipeline.getPipelineInit() }.also { result ->
      result.fold(
        onSuccess = { response ->
          viewModel.allPipelines = response.pipelines
          viewModel.workspacePreferences = response.preferences
          viewModel.mutableState.value =
            viewModel.mutableState.value.copy(
              workspaces = response.workspaces,
            )
          val workspace = response.workspaces.firstOrNull { workspace -> workspace.isMaster == true }
            ?: response.workspaces.firstOrNull()
          viewModel.selectWorkspace(workspaceId = workspace?.id)
        },
        onFailure = {
          // The init endpoint failed, so fall back to the plain pipeline list.
          val fallback = runCatching { viewModel.pipelineApi().listPipelines() }
          fallback.fold(
            onSuccess = { loaded ->
              viewModel.allPipelines = loaded
              val defaultPipeline = loaded.firstOrNull { pipeline ->
                pipeline.isDefault == true
              } ?: loaded.firstOrNull()
              viewModel.mutableState.value =
                viewModel.mutableState.value.copy(
                  pipelines = loaded,
                  selectedPipelineId = defaultPipeline?.id,
                )
              val id = defaultPipeline?.id
              if (id != null) {
                // The pipeline flagged as default wins, else the first in the list; with none
                // flagged, the first loaded pipeline is selected and its deals are loaded.
                viewModel.loadDeals(pipelineId = id)
              } else {
                // An empty list leaves nothing to load, so loading ends here with no selection and
                // no error.
                viewModel.mutableState.value =
                  viewModel.mutableState.value.copy(isLoading = false)
              }
            },
            onFailure = { error ->
              viewModel.mutableState.value =
                viewModel.mutableState.value.copy(
                  isLoading = false,
                  error = PorQueFalhou.descrever(error, "carregar os funis"),
                )
            },
          )
        },
      )
    }
  }

}
