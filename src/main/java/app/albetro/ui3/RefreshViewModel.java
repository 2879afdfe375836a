/*
 * Keeps a CampaignFormState in an E7.c0_2 and exposes it wrapped in an E7.J_2. On refresh it
 * writes an adjusted copy of the current state and then starts RefreshCoroutine on the view-model
 * scope.
 */
package app.albetro.ui3;

import app.bridge.ProviderFactory;

import app.pelverix.ui.LazyFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class RefreshViewModel extends ViewModel {
    public boolean loaded;
    public final d7.p_2 lock;
    public final E7.c0_2 uiState;
    public final E7.J_2 uiStateFlow;

    public RefreshViewModel() {
        E7.c0_2 stateFlow = E7.O_2.b(new CampaignFormState(null, kotlin.collections.EmptySet.INSTANCE, "", kotlin.collections.EmptyList.INSTANCE, null, false, null, true, false, null, null));
        this.uiState = stateFlow;
        this.uiStateFlow = new E7.J_2(stateFlow);
        this.lock = LazyFactory.createUnsafeLazy(new ProviderFactory(6));
    }

    public final void refresh() {
        E7.c0_2 stateFlow = this.uiState;
        // The copy is written before the coroutine starts, so readers see the updated state before
        // any refresh result can arrive.
        CampaignFormState currentValue = CampaignFormState.copy((CampaignFormState) stateFlow.getValue(), null, null, null, null, null, false, null, false, null, null, 1983);
        stateFlow.getClass();
        stateFlow.f(null, currentValue);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new RefreshCoroutine(this, null), 3);
    }
}
