/*
 * Immutable screen state: pipelines, current selection, its forecast, loading flag, and separate
 * messages for pipeline and forecast failures.
 */
package forecast

import app.albetro.feature.forecast.Pipeline
import app.albetro.feature.forecast.PipelineForecast

data class ForecastUiState(
    val pipelines: List<Pipeline>,
    val selectedPipeline: Pipeline?,
    val forecast: PipelineForecast?,
    val isLoading: Boolean,
    val error: String?,
    val erroDoForecast: String?,
)
