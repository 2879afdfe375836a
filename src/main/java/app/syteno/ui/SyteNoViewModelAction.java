/*
 * Zero-argument actions bound to one SyteNoViewModel and chosen by arity. Arities 3 to 7 call
 * reload, 0 to 2 each write a modified copy of the current state into stateFlow, and any other
 * value passes the pending CallPrompt's includePast to applyToggle.
 */
package app.syteno.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyteNoViewModelAction implements Function0 {

    public final int arity;
    public final SyteNoViewModel viewModel;

    public SyteNoViewModelAction(SyteNoViewModel viewModel, int arity) {
        super();
        this.arity = arity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 7:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 2:
                G7.Z_2 mutableStateFlow = this.viewModel.stateFlow;
                // 16319 is 16383 with only bit 6 clear. Case 1 uses 16351 (bit 5 clear) and case 0
                // uses 12287 (bit 12 clear), so the three copies differ only in that one cleared
                // bit.
                mutableStateFlow.f(null, SyteNoUiState.copy$default((SyteNoUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, null, null, null, null, null, false, null, null, 16319));
                return Unit.INSTANCE;
            case 1:
                G7.Z_2 mutableStateFlow2 = this.viewModel.stateFlow;
                mutableStateFlow2.f(null, SyteNoUiState.copy$default((SyteNoUiState) mutableStateFlow2.getValue(), null, null, false, null, null, null, null, null, null, null, null, false, null, null, 16351));
                return Unit.INSTANCE;
            case 0:
                SyteNoViewModel owner = this.viewModel;
                // generation is incremented before the state write, and case 0 is the only branch
                // here that touches it.
                owner.generation++;
                G7.Z_2 mutableStateFlow3 = owner.stateFlow;
                mutableStateFlow3.f(null, SyteNoUiState.copy$default((SyteNoUiState) mutableStateFlow3.getValue(), null, null, false, null, null, null, null, null, null, null, null, false, null, null, 12287));
                return Unit.INSTANCE;
            default:
                SyteNoViewModel syteNoViewModel = this.viewModel;
                // With no pending CallPrompt the action does nothing; otherwise its includePast
                // value goes to applyToggle.
                CallPrompt callPrompt = ((SyteNoUiState) syteNoViewModel.stateFlow.getValue()).pergunta;
                if (callPrompt != null) {
                    syteNoViewModel.applyToggle(callPrompt.includePast);
                }
                return Unit.INSTANCE;
        }
    }
}
