/*
 * Zero-argument action that updates the task in progress held in ArmazenarUiState. Both variants
 * read execucao, copy it with TarefaEmExecucao.copy$default and write the result back into a copy
 * of the whole state. They differ only in the second boolean argument of that copy: false for
 * variant 0 and true for any other variant.
 */
package app.warehouse;

import G7.Z_2;

import f7.Unit;

import t7.Function0;

public final class StateUpdateAction implements Function0 {
    public final int variant;
    public final ZenbetixViewModel viewModel;

    public StateUpdateAction(ZenbetixViewModel zenbetixViewModel, int variant) {
        this.variant = variant;
        this.viewModel = zenbetixViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ZenbetixViewModel zenbetixViewModel = this.viewModel;
                Z_2 mutableStateFlow = zenbetixViewModel.uiState;
                TarefaEmExecucao tarefaEmExecucao = ((ArmazenarUiState) mutableStateFlow.getValue()).execucao;
                // With no task in progress the state is left unchanged, so the action does
                // nothing.
                if (tarefaEmExecucao != null) {
                    // The state is read again here for the outer copy rather than reusing the
                    // first read.
                    mutableStateFlow.f(null, ArmazenarUiState.copy$default((ArmazenarUiState) mutableStateFlow.getValue(), null, false, null, TarefaEmExecucao.copy$default(tarefaEmExecucao, null, null, null, 0.0d, false, null, false, null, 319), null, 23));
                }
                return Unit.a;
            default:
                ZenbetixViewModel zenbetixViewModel2 = this.viewModel;
                Z_2 mutableStateFlow2 = zenbetixViewModel2.uiState;
                TarefaEmExecucao tarefaEmExecucao2 = ((ArmazenarUiState) mutableStateFlow2.getValue()).execucao;
                if (tarefaEmExecucao2 != null) {
                    mutableStateFlow2.f(null, ArmazenarUiState.copy$default((ArmazenarUiState) mutableStateFlow2.getValue(), null, false, null, TarefaEmExecucao.copy$default(tarefaEmExecucao2, null, null, null, 0.0d, false, null, true, null, 319), null, 23));
                }
                return Unit.a;
        }
    }
}
