package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import generation.GenerationStream;

public final class AmbassadorViewModel extends ViewModel {
    public boolean initialized;
    public final GenerationStream dialogManager = new GenerationStream();
    public final E7.c0_2 uiState;
    public final E7.J_2 uiStateFlow;

    public AmbassadorViewModel() {
        E7.c0_2 state = E7.O_2.b(new StrategyUiState(null, null, null, false, false, null, null, null));
        this.uiState = state;
        this.uiStateFlow = new E7.J_2(state);
    }

    public final void loadMarketingPlan() {
        // Launched in viewModelScope, so clearing the ViewModel cancels an unfinished load.
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadMarketingPlanCoroutine(this, null), 3);
    }

    /**
     * Stops the dialog stream when the ViewModel is destroyed; this class never starts it again.
     */
    @Override
    public final void onCleared() {
        this.dialogManager.stop();
    }
}
