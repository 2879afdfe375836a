package evreza;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import e7.EmptyList;

public final class EvreZaViewModel extends ViewModel {
    public final c0_2 _uiState;
    public final J_2 uiState;

    public EvreZaViewModel() {
        // Starts with an empty template list, an empty string, both boolean arguments false, and
        // APPROVED as the second field.
        c0_2 mutableStateFlow = O_2.b(new EvreZaUiState(EmptyList.INSTANCE, AiPreferenceWriter.APPROVED, "", false, null, false, null, null));
        this._uiState = mutableStateFlow;
        // This is the read-only view of the same flow. Updates in this class go through _uiState.
        this.uiState = new J_2(mutableStateFlow);
    }

    // Replaces the state with a copy whose seventh field is reset to null (mask 191 keeps the others).
    public final void dismissError() {
        c0_2 mutableStateFlow = this._uiState;
        mutableStateFlow.f(null, EvreZaUiState.copy$default((EvreZaUiState) mutableStateFlow.getValue(), null, null, null, false, null, false, null, null, 191));
    }

    public final void loadTemplates() {
        // Returns at once. The fetch itself lives in EvreZaFetchCoroutine.
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new EvreZaFetchCoroutine(this, null), 3);
    }
}
