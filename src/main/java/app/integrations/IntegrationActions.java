package app.integrations;

import E7.c0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IntegrationActions implements Function0 {
    public final int kind;
    public final IntegrationsViewModel viewModel;

    public IntegrationActions(IntegrationsViewModel integrationsViewModel, int i) {
        this.kind = i;
        this.viewModel = integrationsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // kind 0 replaces the state with a copy of itself. Any other kind starts a fresh load.
        switch (this.kind) {
            case 0:
                c0_2 mutableStateFlow = this.viewModel.uiState;
                // replace the current state with the updated copy
                mutableStateFlow.f(null, IntegrationsUiState.copy((IntegrationsUiState) mutableStateFlow.getValue(), null, false, null, null, 11));
                return unit;
            default:
                this.viewModel.loadIntegrations();
                return unit;
        }
    }
}
