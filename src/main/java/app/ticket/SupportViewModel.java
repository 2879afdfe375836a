/*
 * Holds the support screen's state in one MutableStateFlow of SuporteUiState, and uiStateFlow
 * exposes it read-only. Each mutator reads the current value, copies it and writes the copy back.
 * The ticket draft lives in the state's formulario field, where null means no form is open.
 */
package app.ticket;

import B7.CoroutineLauncher;

import E7.ReadOnlyStateFlow;
import E7.StateFlowFactory;
import E7.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import r7.Function1;

public final class SupportViewModel extends ViewModel {
    /**
     * TicketsLoadContinuation sets this before its first loadTickets call, so later runs skip the
     * load. loadTickets itself has no guard.
     */
    public boolean loadStarted;
    public final MutableStateFlow uiState = StateFlowFactory.create(new SuporteUiState(null, false, null, null));
    public final ReadOnlyStateFlow uiStateFlow = new ReadOnlyStateFlow(uiState);

    /**
     * Closes the draft by replacing formulario with null. Mask 7 keeps the state's other three
     * fields.
     */
    public final void discardDraft() {
        MutableStateFlow mutableStateFlow = this.uiState;
        ChamadoForm chamadoForm = ((SuporteUiState) mutableStateFlow.getValue()).formulario;
        // A form that is being sent is kept
        if (chamadoForm == null || !chamadoForm.enviando) {
            SuporteUiState suporteUiStateCopy$default = SuporteUiState.copy$default((SuporteUiState) mutableStateFlow.getValue(), null, false, null, null, 7);
            mutableStateFlow.updateState(null, suporteUiStateCopy$default);
        }
    }

    public final void loadTickets() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CarregarChamadosCoroutine(this, null), 3);
    }

    public final void resetDraft() {
        MutableStateFlow mutableStateFlow = this.uiState;
        // Opens a blank draft that is not sending, with the first category code and the "normal"
        // severity from SupportOptions. It replaces any existing form, even one that is being
        // sent.
        SuporteUiState suporteUiStateCopy$default = SuporteUiState.copy$default((SuporteUiState) mutableStateFlow.getValue(), null, false, null, new ChamadoForm("", "", "how_to", "normal", false, null), 7);
        mutableStateFlow.updateState(null, suporteUiStateCopy$default);
    }

    public final void updateDraft(Function1 copyForm) {
        MutableStateFlow mutableStateFlow = this.uiState;
        ChamadoForm chamadoForm = ((SuporteUiState) mutableStateFlow.getValue()).formulario;
        if (chamadoForm != null) {
            // Applies copyForm to the current draft. Mask 31 then keeps the result's first five
            // fields and resets the sixth to null, so every edit clears it. With no open form,
            // nothing happens.
            SuporteUiState suporteUiStateCopy$default = SuporteUiState.copy$default((SuporteUiState) mutableStateFlow.getValue(), null, false, null, ChamadoForm.copy$default((ChamadoForm) copyForm.invoke(chamadoForm), null, null, null, null, false, null, 31), 7);
            mutableStateFlow.updateState(null, suporteUiStateCopy$default);
        }
    }
}
