/*
 * Holds forecast screen state in a MutableStateFlow and starts loads in viewModelScope, so running
 * loads are cancelled when the view model is cleared. refreshForecast reloads the pipelines
 * through loadPipelinesAction. selectPipeline and loadForecast update the state first and then
 * start selectPipelineAction for one pipeline.
 */
package forecast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.forecast.Pipeline;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ForecastViewModel extends ViewModel {
    /**
     * Starts empty: no pipelines, nothing selected, no forecast, not loading, and the last two
     * fields null.
     */
    public final MutableStateFlow<ForecastUiState> state = StateFlowKt.MutableStateFlow(new ForecastUiState(kotlin.collections.CollectionsKt.emptyList(), null, null, false, null, null));
    /**
     * Read-only view of state for observers.
     */
    public final StateFlow<ForecastUiState> stateFlow = FlowKt.asStateFlow(state);
    /**
     * Guards the first load in loadPipelines and ForecastLoadCoroutine.
     */
    public boolean hasLoaded;

    public final void refreshForecast() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadPipelinesActionKt.loadPipelinesAction(scope, this, cont));
    }

    /** The screen's first load (ForecastLoadCoroutine): only while nothing has loaded and no load runs. */
    public final void loadPipelines() {
        if (!hasLoaded && !state.getValue().isLoading()) refreshForecast();
    }

    /** A chip picks another funnel: its forecast is cleared and loaded (ForecastViewModel's case in CallbackDispatcher). */
    public final void selectPipeline(Pipeline pipeline) {
        ForecastUiState s = state.getValue();
        // A pipeline with the same id as the current selection changes nothing and starts no
        // request. With no selection yet, any pipeline passes.
        if (s.getSelectedPipeline() != null && pipeline.getId() == s.getSelectedPipeline().getId()) return;
        // The forecast and the sixth field are cleared, so the old pipeline's data is not shown
        // while the new one loads.
        state.setValue(s.copy(s.getPipelines(), pipeline, null, s.isLoading(), s.getError(), null));
        launchForecast(pipeline);
    }

    /** Retries the selected funnel's forecast, or everything when none is selected (ForecastRetryAction). */
    public final void loadForecast() {
        ForecastUiState s = state.getValue();
        if (s.getSelectedPipeline() == null) { refreshForecast(); return; }
        // Keeps every field except the sixth, which is cleared before the load is restarted.
        state.setValue(s.copy(s.getPipelines(), s.getSelectedPipeline(), s.getForecast(), s.isLoading(), s.getError(), null));
        launchForecast(s.getSelectedPipeline());
    }

    private void launchForecast(Pipeline pipeline) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SelectPipelineActionKt.selectPipelineAction(scope, this, pipeline, cont));
    }
}
