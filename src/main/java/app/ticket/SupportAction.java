/*
 * Packs three unrelated no-argument actions into one Function0, chosen by kind and acting on
 * target, which must be of the type that branch casts it to. Kind 0 submits the support ticket
 * form of a SupportViewModel. Kind 1 calls an OrgPermissionsLambda with false. Any other kind
 * starts loading an IntegrationHealthReport in that object's view-model scope. Each branch returns
 * Unit.
 */
package app.ticket;

import B7.CoroutineLauncher;

import E7.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import d7.Unit;

import r7.Function0;

import app.tags.OrgPermissionsLambda;

import v3.IntegrationHealthReport;

import v3.LoadIntegrationHealthCoroutine;

public final class SupportAction implements Function0 {
    public final int kind;
    public final Object target;

    public SupportAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r7.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                SupportViewModel supportViewModel = (SupportViewModel) obj;
                app.ticket.AbrirConversaReference abrirConversaReference = app.ticket.AbrirConversaReference.instance;
                MutableStateFlow mutableStateFlow = supportViewModel.uiState;
                ChamadoForm chamadoForm = ((SuporteUiState) mutableStateFlow.getValue()).formulario;
                // Submit only when a valid form is not already being sent
                if (chamadoForm != null && !chamadoForm.enviando && chamadoForm.validate() == null) {
                    // The form is marked as sending before the coroutine starts, so a second
                    // invoke sees enviando true and does nothing. Mask 15 keeps the form's first
                    // four fields, sets the fifth to true and sets the sixth to null. Mask 7
                    // replaces only the state's fourth field.
                    SuporteUiState suporteUiStateCopy$default = SuporteUiState.copy$default((SuporteUiState) mutableStateFlow.getValue(), null, false, null, ChamadoForm.copy$default(chamadoForm, null, null, null, null, true, null, 15), 7);
                    mutableStateFlow.updateState(null, suporteUiStateCopy$default);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(supportViewModel), null, null, new app.ticket.AbrirChamadoCoroutine(supportViewModel, chamadoForm, null), 3);
                }
                return unit;
            case 1:
                ((OrgPermissionsLambda) obj).invoke(Boolean.FALSE);
                return unit;
            default:
                IntegrationHealthReport integrationHealthReport = (IntegrationHealthReport) obj;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(integrationHealthReport), null, null, new LoadIntegrationHealthCoroutine(integrationHealthReport, null), 3);
                return unit;
        }
    }
}
