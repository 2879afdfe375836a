/*
 * Loads the forecast for the selected pipeline into forecastResult, or a described error into
 * errorState. With no selected id it returns at once and changes neither state. On failure
 * forecastResult keeps its old value, and cancellation is rethrown, not turned into a message.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.PipelineForecast
import kotlin.coroutines.cancellation.CancellationException

class PipelineForecastLoader(private val request: PipelineUiState, private val forecastResult: C0.e0_2<PipelineForecast?>, private val errorState: C0.e0_2<String?>) {
     suspend operator fun invoke(scope: B7.E_2) {
        val pipelineId: Int? = request.selectedPipelineId
        if (pipelineId == null) {
            return
        }
        val result = runCatching{ ApiClient.pipeline.getPipelineForecast(pipelineId) }
        result.onSuccess({ forecast: PipelineForecast -> forecastResult.value = forecast })
        result.exceptionOrNull()?.let({ error: Throwable ->
            if (error is CancellationException) throw error
            errorState.value = PorQueFalhou.descrever(error, "carregar as projeções")
        })
    }
}
