/*
 * Holds a marketing-plan screen state in a StateFlow, starts loading through
 * LoadMarketingPlanCoroutineKt and stops its GenerationStream when cleared.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import generation.GenerationStream;

public final class AmbassadorViewModel extends ViewModel {
    public boolean initialized;
    public final GenerationStream dialogManager = new GenerationStream();
    public final kotlinx.coroutines.flow.MutableStateFlow<StrategyUiState> uiState;
    public final kotlinx.coroutines.flow.StateFlow<StrategyUiState> uiStateFlow;

    public AmbassadorViewModel() {
        // Starts with every field null or false; uiStateFlow is a read-only view of this same
        // flow, so updates to uiState show up there.
        kotlinx.coroutines.flow.MutableStateFlow<StrategyUiState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new StrategyUiState(null, null, null, false, false, null, null, null, null));
        this.uiState = state;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    public final void loadMarketingPlan() {
        // Each call launches a new coroutine in viewModelScope, which is cancelled together with
        // the view model.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> LoadMarketingPlanCoroutineKt.loadMarketingPlan(scope, this, c));
    }

    @Override
    public final void onCleared() {
        this.dialogManager.stop();
    }
}
