package forecast

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.forecast.Pipeline
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega o forecast do [pipeline] e só o aplica ao estado se esse pipeline ainda estiver
 * selecionado quando a resposta chegar.
 */
suspend fun selectPipelineAction(
    scope: CoroutineScope,
    viewModel: ForecastViewModel,
    pipeline: Pipeline,
) {
    // The failure is kept as a result instead of thrown, so it can be shown in erroDoForecast.
    val result = kotlin.runCatching { ApiClient.forecast.fetchPipelineForecast(pipeline.id) }

    // pipeline selecionado pode ter trocado enquanto o forecast carregava
    if (viewModel.state.value.selectedPipeline?.id == pipeline.id) {
        val current = viewModel.state.value
        val error = result.exceptionOrNull()
        // Success clears erroDoForecast and failure clears forecast, so nothing from the
        // previously selected pipeline remains.
        viewModel.state.value =
            current.copy(
                forecast = result.getOrNull(),
                erroDoForecast =
                    error?.let { t ->
                        PorQueFalhou.descrever(t, "carregar o forecast")
                    },
            )
    }
}
