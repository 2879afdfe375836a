package app.brivovex;

import app.collections.EmptyList;
import app.collections.EmptyList2;
import app.flow.CollectableFlow;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;

import java.util.List;

/**
 * Starts with a not-loading state, an empty list and no selections.
 */
public final class FilterViewModel extends androidx.lifecycle.ViewModel {

    public long loaded;
    public List items = EmptyList.INSTANCE;
    public final MutableStateFlow state = StateFlowFactory.create(
            new PagarDoChatUiState(false, EmptyList2.INSTANCE, null, null, null));
    /**
     * Read-only view of state, so callers can watch it but not write it.
     */
    public final CollectableFlow uiState = new ReadOnlyStateFlow(this.state);

    public final CollectableFlow getUiState() {
        return this.uiState;
    }
}
