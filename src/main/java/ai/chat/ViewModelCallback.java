/*
 * Function0 pairing AiChatViewModel with a Compose MutableState. Value 0 launches ViewModelJob and
 * sets the state to TRUE at once, without waiting for the job; any other value sends the current
 * input text read from the state.
 */
package ai.chat;

import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import app.albetro.bridge.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelCallback implements Function0 {
    public final int infraredEnable;
    public final AiChatViewModel viewModel;
    public final MutableState stateHolder;

    public ViewModelCallback(AiChatViewModel aiChatViewModel, MutableState mutableState, int i) {
        this.infraredEnable = i;
        this.viewModel = aiChatViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.stateHolder;
        AiChatViewModel aiChatViewModel = this.viewModel;
        switch (this.infraredEnable) {
            case 0:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiChatViewModel), null, null, new ViewModelJob(aiChatViewModel, null), 3);
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Here stateHolder must hold an AiUiState, while variant 0 stores a Boolean in it,
                // so each instance needs a state of the type its variant expects or the cast
                // fails.
                aiChatViewModel.sendCommand(((AiUiState) mutableState.getValue()).input, null);
                return Unit.INSTANCE;
        }
    }
}
