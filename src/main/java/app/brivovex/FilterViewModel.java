/*
 * Keeps a PagarDoChatUiState in a mutable state flow and exposes it read-only as uiState, starting
 * from a state built from false, an empty list and three nulls.
 */
package app.brivovex;

import app.collections.EmptyList;
import app.collections.EmptyList2;
import app.flow.CollectableFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class FilterViewModel extends androidx.lifecycle.ViewModel {

    public long loaded;
    public List items = EmptyList.INSTANCE;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(
            new PagarDoChatUiState(false, EmptyList2.INSTANCE, null, null, null));
    /**
     * Writes must go through state; collectors of uiState see each value set there.
     */
    public final CollectableFlow uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    public final CollectableFlow getUiState() {
        return this.uiState;
    }
}
