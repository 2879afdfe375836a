/*
 * Maps an index to one StudioViewModel action when invoked: 0 and 1 call the two ensure-load
 * methods, 2 writes a copied state, 3 asks for a prompt suggestion, and any other index checks the
 * prompt before generating art.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PromptActions implements Function0 {
    public final int index;
    public final StudioViewModel viewModel;

    public PromptActions(StudioViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                viewModel.ensureFirstLoad();
                return Unit.INSTANCE;
            case 1:
                viewModel.ensureSecondLoad();
                return Unit.INSTANCE;
            case 2:
                E7.c0_2 sf = viewModel.state;
                StudioUiState cur = (StudioUiState) sf.getValue();
                sf.f(null, StudioUiState.copy(cur, null, null, null, false, false, null, null, null, null, null, null, null, null, 7167));
                return Unit.INSTANCE;
            case 3:
                StudioViewModel vm = viewModel;
                // Nothing is handed over while suggestingPrompt is true, so repeated invokes
                // during one suggestion add nothing.
                if (!((StudioUiState) vm.state.getValue()).suggestingPrompt) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    B7.H_2.v(scope, null, null, new SuggestPromptAction(vm, null), 3);
                }
                return Unit.INSTANCE;
            default:
                StudioViewModel vm2 = viewModel;
                E7.c0_2 sf2 = vm2.state;
                // The prompt is trimmed before both the length check and the hand-over, so
                // GenerateArtCoroutine receives the trimmed text.
                String trimmed = kotlin.text.StringsKt.trim(((StudioUiState) sf2.getValue()).prompt).toString();
                // Example: "  abc  " trims to "abc", length 3, and gets the message; "hello" has
                // length 5 and passes.
                if (trimmed.length() < 5) {
                    StudioUiState cur2 = (StudioUiState) sf2.getValue();
                    // A prompt that is too short only stores a message asking for at least 5
                    // characters; generation is not started.
                    sf2.f(null, StudioUiState.copy(cur2, null, null, null, false, false, null, null, null, null, null, "Escreva ou gere um prompt primeiro (mín. 5 caracteres).", null, null, 7167));
                } else if (!((StudioUiState) sf2.getValue()).generating) {
                    CoroutineScope scope2 = ViewModelKt.getViewModelScope(vm2);
                    B7.H_2.v(scope2, null, null, new GenerateArtCoroutine(vm2, trimmed, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
