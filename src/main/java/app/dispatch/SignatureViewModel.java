/*
 * Holds the pickup confirmation state in one flow, starting with five empty strings, null images
 * and false. Each setter reads the current value and builds a new state with
 * ConfirmPickupUiState.copy, placing the array in its own argument slot. The new state is then
 * written back with updateState.
 */
package app.dispatch;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

public final class SignatureViewModel extends ViewModel {
    /**
     * stateFlow is public and untyped, so outside code can store any value. The setters cast the
     * current value to ConfirmPickupUiState, which throws if another type was stored.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ConfirmPickupUiState("", "", "", "", "", null, null, false, null));
    public final StateFlow state;

    public SignatureViewModel() {
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }

    public final void setSignatureImage(byte[] bArr) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value = mutableStateFlow.getValue();
        ConfirmPickupUiState confirmPickupUiState = (ConfirmPickupUiState) value;
        // The signature array goes in the seventh argument; setPhotoImage uses the sixth.
        ConfirmPickupUiState updated = ConfirmPickupUiState.copy(confirmPickupUiState, null, null, null, null, null, null, bArr, false, null, 447);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
    }

    public final void setPhotoImage(byte[] bArr) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value = mutableStateFlow.getValue();
        ConfirmPickupUiState confirmPickupUiState = (ConfirmPickupUiState) value;
        ConfirmPickupUiState updated = ConfirmPickupUiState.copy(confirmPickupUiState, null, null, null, null, null, bArr, null, false, null, 479);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
    }
}
