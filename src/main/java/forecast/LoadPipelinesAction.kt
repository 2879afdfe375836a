/*
 * Loads the pipeline list, picks a selection and fetches its forecast, publishing each outcome by
 * copying the view model's state. A failed pipeline fetch stops early with only error set; a
 * failed forecast still publishes pipelines and selection and reports through erroDoForecast.
 */
package forecast

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega os funis, escolhe o funil padrão (ou o primeiro) e carrega o forecast dele.
 */
suspend fun loadPipelinesAction(
    scope: CoroutineScope,
    viewModel: ForecastViewModel,
) {
    val state = viewModel.state
    // Both errors are cleared up front so a message from an earlier attempt does not stay visible
    // during this load.
    state.value =
        state.value.copy(
            isLoading = true,
            error = null,
            erroDoForecast = null,
        )

    val pipelines =
        runCatching { ApiClient.forecast.fetchPipelines() }.getOrElse { t ->
            state.value =
                state.value.copy(
                    isLoading = false,
                    error =
                        PorQueFalhou.descrever(t, "carregar os funis"),
                )
            // hasLoaded is left unchanged on this path; it is set only after the pipeline fetch
            // succeeds.
            return
        }

    viewModel.hasLoaded = true

    // funil padrão; sem padrão, o primeiro da lista
    val selected =
        pipelines.firstOrNull { it.isDefault == true }
            ?: pipelines.firstOrNull()

    // An empty list leaves nothing to select, so no forecast is requested and selection and
    // forecast are cleared.
    if (selected == null) {
        state.value =
            state.value.copy(
                pipelines = pipelines,
                selectedPipeline = null,
                forecast = null,
                isLoading = false,
            )
        return
    }

    val forecast = runCatching { ApiClient.forecast.fetchPipelineForecast(selected.id) }
    state.value =
        state.value.copy(
            pipelines = pipelines,
            selectedPipeline = selected,
            forecast = forecast.getOrNull(),
            isLoading = false,
            erroDoForecast =
                forecast.exceptionOrNull()?.let {
                    PorQueFalhou.descrever(it, "carregar o forecast")
                },
        )
}
