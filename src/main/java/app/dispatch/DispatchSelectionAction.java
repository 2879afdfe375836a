/*
 * Zero-argument callback bound to a TransportViewModel whose index picks one of four actions:
 * clearing the carrier choice, handing a new LoadCarriersAction to H_2.v, toggling the selection
 * of all eligible shipments, or calling loadCarriers. Case 2 reads the current
 * CreateManifestUiState and passes a modified copy to stateFlow.f.
 */
package app.dispatch;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchSelectionAction implements Function0<Unit> {
    public final TransportViewModel owner;

    public DispatchSelectionAction(TransportViewModel transportViewModel, int index) {
        this.index = index;
        this.owner = transportViewModel;
    }
    // Selects which action this instance runs.
    public final int index;
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        switch (this.index) {
            case 0:
                this.owner.selectCarrier(null);
                return Unit.INSTANCE;
            case 1:
                TransportViewModel viewModel = this.owner;
                H_2.v(S_2.i(viewModel), null, null, new LoadCarriersAction(viewModel, null), 3);
                return Unit.INSTANCE;
            case 2:
                // Toggles select-all: clears the selection once every eligible shipment is selected.
                TransportViewModel transportViewModel = this.owner;
                c0_2 stateFlow = transportViewModel.stateFlow;
                CreateManifestUiState createManifestUiState = (CreateManifestUiState) stateFlow.getValue();
                // Only counts are compared: with 3 of 3 eligible shipments selected the selection
                // becomes EmptySet, with 1 of 3 it is replaced by eligibleShipments(), and equal
                // counts of different items also clear it.
                stateFlow.f(null, createManifestUiState.selectedIds.size() == createManifestUiState.eligibleShipments().size() ? CreateManifestUiState.copy(createManifestUiState, null, null, null, kotlin.collections.EmptySet.INSTANCE, null, false, null, null, false, null, 1015) : CreateManifestUiState.copy(createManifestUiState, null, null, null, createManifestUiState.eligibleShipments(), null, false, null, null, false, null, 1015));
                return Unit.INSTANCE;
            // Index 3 and any higher or negative index reach this branch.
            default:
                this.owner.loadCarriers();
                return Unit.INSTANCE;
        }
    }
}
