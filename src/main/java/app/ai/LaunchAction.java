/*
 * Click callback bound to an AssistantViewModel. Target 0 starts history loading in the view
 * model's scope and then sets a flag state to TRUE. Any other target sends the current input text
 * from the UI state.
 */
package app.ai;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int target$delegate;
    public final AssistantViewModel $loadHistory;
    public final MutableState state$delegate;

    public LaunchAction(AssistantViewModel assistantViewModel, MutableState mutableState, int target) {
        this.target$delegate = target;
        this.$loadHistory = assistantViewModel;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.target$delegate) {
            case 0:
                D7.G_2.w(ViewModelKt.getViewModelScope(this.$loadHistory), null, null, new LoadConversationHistory(this.$loadHistory), 3);
                this.state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The input is read from the state when the callback runs, so the text sent is
                // whatever the field holds at that moment; null goes as the second argument.
                String str = ((AiUiState) this.state$delegate.getValue()).input;
                this.$loadHistory.sendMessage(str, null);
                return Unit.INSTANCE;
        }
    }
}
