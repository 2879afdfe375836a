/*
 * Holds the manifest-creation state, which starts with empty lists, an empty set, an empty string
 * and no carrier. Choosing a carrier stores it and then calls loadCarriers, which launches
 * LoadReadyShipmentsAction with this view model.
 */
package app.dispatch;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import collections.EmptySet;
import app.albetro.bridge.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class TransportViewModel extends ViewModel {
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public TransportViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.stateFlow = StateFlowKt.MutableStateFlow(new CreateManifestUiState(emptyList, null, emptyList, EmptySet.INSTANCE, "", false, null, null, false, null));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }

    public final void loadCarriers() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadReadyShipmentsAction(this, null), 3);
    }

    public final void setSelectedCarrierId(Integer carrierId) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        CreateManifestUiState createManifestUiState = (CreateManifestUiState) mutableStateFlow.getValue();
        // The carrier id goes in the second argument and may be null, since it is an Integer.
        CreateManifestUiState updated = CreateManifestUiState.copy(createManifestUiState, null, carrierId, null, null, null, false, null, null, false, null, 1021);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
        // The load starts only after the new state is written, and each call launches a fresh job.
        loadCarriers();
    }
}
