/*
 * Callback bound to an AssistantViewModel. Target 1 starts a new chat, and target 0 resets the
 * input.
 */
package app.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionCallback implements Function0 {
    public final int target$delegate;
    public final AssistantViewModel $onRetryAction;

    public StateActionCallback(AssistantViewModel assistantViewModel, int target) {
        this.target$delegate = target;
        this.$onRetryAction = assistantViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.target$delegate) {
            case 0:
                this.$onRetryAction.resetInput();
                return Unit.INSTANCE;
            case 1:
                this.$onRetryAction.startNewChat();
                return Unit.INSTANCE;
            // The default repeats case 0, so any unknown target resets the input rather than
            // starting a chat.
            default:
                this.$onRetryAction.resetInput();
                return Unit.INSTANCE;
        }
    }
}
