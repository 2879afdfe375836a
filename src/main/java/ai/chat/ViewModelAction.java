/*
 * Function0 that forwards a UI action to AiChatViewModel according to infraredEnable: 1 resets the
 * conversation, while 0 and every other value clear the pending error. Each call returns Unit.
 */
package ai.chat;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelAction implements Function0 {
    public final int infraredEnable;
    public final AiChatViewModel viewModel;

    public ViewModelAction(AiChatViewModel aiChatViewModel, int i) {
        this.infraredEnable = i;
        this.viewModel = aiChatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.infraredEnable) {
            case 0:
                this.viewModel.clearPendingError();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.resetConversation();
                return Unit.INSTANCE;
            default:
                this.viewModel.clearPendingError();
                return Unit.INSTANCE;
        }
    }
}
