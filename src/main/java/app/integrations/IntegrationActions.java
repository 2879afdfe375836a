/*
 * Adapts one IntegrationsViewModel action to a no-argument Kotlin callback. The kind fixed at
 * construction picks, on each invoke, whether the view model's error is cleared or a load is
 * started, and Unit is returned either way.
 */
package app.integrations;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IntegrationActions implements Function0 {
    public final int kind;
    public final IntegrationsViewModel viewModel;

    public IntegrationActions(IntegrationsViewModel integrationsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = integrationsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // kind 0 clears the error. Any other kind starts a fresh load.
        switch (this.kind) {
            case 0:
                this.viewModel.clearError();
                return unit;
            default:
                this.viewModel.loadIntegrations();
                return unit;
        }
    }
}
