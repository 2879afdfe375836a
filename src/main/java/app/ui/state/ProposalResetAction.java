/*
 * Resets a mutable state and then clears the view model's messages when invoked with no arguments;
 * variant 0 writes null to the state and every other variant writes false.
 */
package app.ui.state;

import C0.e0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProposalResetAction implements Function0 {

    public final int variant;

    public final ProposalsViewModel viewModel;

    public final e0_2 state;

    public ProposalResetAction(ProposalsViewModel proposalsViewModel, e0_2 mutableState, int variant) {
        this.variant = variant;
        this.viewModel = proposalsViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both branches reset the state before clearMessages, so the reset has already
                // happened even if that call throws.
                this.state.setValue(null);
                this.viewModel.clearMessages();
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.clearMessages();
                return Unit.INSTANCE;
        }
    }
}
