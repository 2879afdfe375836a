package app.tortatix.move;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel da lista de LPNs; o estado e exposto como state flow.
 */
public final class LpnListViewModel extends ViewModel {

    public boolean refreshing = false;

    /**
     * Estado atual da lista (recomposicao Compose).
     */
    public final MutableStateFlow<WmsLpnUiState> state =
        StateFlowKt.MutableStateFlow(
            new WmsLpnUiState(
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                "active",
                null,
                false,
                null,
                null,
                null
            )
        );

    /**
     * Mask 191 is 255 minus 64, so only bit 6 is clear and the seventh argument (null) is the
     * field this resets.
     */
    public final void clearMessage() {
        WmsLpnUiState s = this.state.getValue();
        // Copy of the current state with one field reset (copy mask 191)
        this.state.setValue(s.copy(s.getLpns(), s.getWarehouses(), s.getStatusFilter(), s.getWarehouseFilterId(), s.isLoading(), s.getLoadError(), null, s.getMoveOutcome()));
    }

    /**
     * Mask 127 is 255 minus 128, so this resets the eighth argument instead of the seventh one
     * that clearMessage resets.
     */
    public final void dismissDialog() {
        WmsLpnUiState s = this.state.getValue();
        // Copy of the current state with one field reset (copy mask 127)
        this.state.setValue(s.copy(s.getLpns(), s.getWarehouses(), s.getStatusFilter(), s.getWarehouseFilterId(), s.isLoading(), s.getLoadError(), s.getErrorMessage(), null));
    }

    /**
     * Refresh trigger: launches the load in the ViewModel scope.
     */
    public final void refresh() {
        // Every call launches its own LoadLpnsAction, and loads still running from earlier calls
        // are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> LoadLpnsActionKt.loadLpnsAction(this, continuation));
    }

}
