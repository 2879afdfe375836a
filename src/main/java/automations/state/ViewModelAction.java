/*
 * A click callback on an AutomationsViewModel whose selector picks one of four actions. The
 * actions are: clearing one field of the UI state, calling loadCentral, launching
 * LoadReceitasCentral, or starting TurnOffReceitas when it is not already busy.
 */
package automations.state;

import f7.Unit;
import t7.Function0;

public final class ViewModelAction implements Function0 {
    public final int selector;
    public final AutomationsViewModel owner;

    public ViewModelAction(AutomationsViewModel automationsViewModel, int selector) {
        this.selector = selector;
        this.owner = automationsViewModel;
    }

    @Override
    public final Object invoke() {
        AutomationsViewModel automationsViewModel = this.owner;
        switch (this.selector) {
            case 0: {
                G7.Z_2 stateFlow = automationsViewModel.stateFlow;
                // Mask 991 keeps every field of the current state except the sixth, which becomes
                // null.
                stateFlow.f(null, AutomationsUiState.copy$default((AutomationsUiState) stateFlow.getValue(), null, null, false, null, null, null, null, null, null, false, 991));
                return Unit.a;
            }
            case 1:
                automationsViewModel.loadCentral();
                return Unit.a;
            case 2: {
                D7.G_2.w(androidx.lifecycle.T_2.i(automationsViewModel), null, null, new LoadReceitasCentral(automationsViewModel, null), 3);
                return Unit.a;
            }
            // Selector 3 and any other unlisted value reach here.
            default: {
                G7.Z_2 stateFlow = automationsViewModel.stateFlow;
                AutomationsUiState value = (AutomationsUiState) stateFlow.getValue();
                // Ignore repeated taps while the recipes are being turned off.
                if (!value.receitasEmAcao) {
                    // Mask 511 keeps the first nine fields and sets only the tenth to true, and
                    // this happens before TurnOffReceitas is launched.
                    stateFlow.f(null, AutomationsUiState.copy$default(value, null, null, false, null, null, null, null, null, null, true, 511));
                    D7.G_2.w(androidx.lifecycle.T_2.i(automationsViewModel), null, null, new TurnOffReceitas(automationsViewModel, null), 3);
                }
                return Unit.a;
            }
        }
    }
}
