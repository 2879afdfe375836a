/*
 * Wraps one of several view-model actions as a no-argument callback, chosen by caseIndex, and
 * returns d7.B_2.a when done. State changes go through owner.state: the code reads the current
 * TordaVelUiState, builds a changed copy with TordaVelUiState.copy and writes it back with f(null,
 * ...).
 */
package app.tordavel.ui;

import E7.c0_2;

public final class ViewModelActionLambda implements r7.a_2 {

    public final TordaVelViewModel owner;
    public final int caseIndex;

    public ViewModelActionLambda(TordaVelViewModel viewModel, int index) {
        this.caseIndex = index;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                c0_2 stateFlow = owner.state;
                // Case 0 writes its copy unconditionally, with no guard like the one case 1 uses.
                stateFlow.f(null, TordaVelUiState.copy(
                    (TordaVelUiState) stateFlow.getValue(),
                    null, false, false, null, null,
                    false, false, false, null,
                    0, null, null, null, false,
                    14335));
                return d7.B_2.a;
            }
            case 1: {
                // Marks the state as creating and launches the creation, unless one is already running
                TordaVelViewModel vm = owner;
                c0_2 sf = vm.state;
                // Checking creating first means that any invocation made while the flag is set
                // changes nothing and launches nothing.
                if (!((TordaVelUiState) sf.getValue()).creating) {
                    sf.f(null, TordaVelUiState.copy(
                        (TordaVelUiState) sf.getValue(),
                        null, false, true, null, null,
                        false, false, false, null,
                        0, null, null, null, false,
                        16379));
                    B7.H_2.v(
                        androidx.lifecycle.S_2.i(vm), null, null,
                        new CreateConversationContinuation(vm, null), 3);
                }
                return d7.B_2.a;
            }
            case 2: {
                owner.loadConversations();
                break;
            }
            case 3: {
                // Case 3 and every index above it both call reset.
                owner.reset();
                break;
            }
            default: {
                owner.reset();
                break;
            }
        }
        return d7.B_2.a;
    }
}
