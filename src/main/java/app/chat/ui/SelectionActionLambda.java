/*
 * No-argument actions for the inbox's multi-select bar and refresh, chosen by kind. Kinds 0 and 1
 * only clear, 2 marks every selected conversation read, 3 mutes them, 4 favorites them, and any
 * kind from 5 up reloads. The bulk kinds reuse the single-conversation calls with false as the
 * fourth argument and clear afterwards.
 */
package app.chat.ui;

import java.util.Set;

public final class SelectionActionLambda implements r7.a_2 {
    public final int kind;
    public final InboxViewModel viewModel;

    public SelectionActionLambda(InboxViewModel inboxViewModel, int kind) {
        this.kind = kind;
        this.viewModel = inboxViewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:
                this.viewModel.clearConversations();
                return d7.B_2.a;
            case 1:
                this.viewModel.clearConversations();
                return d7.B_2.a;
            case 2: {
                InboxViewModel inboxViewModel = this.viewModel;
                // The set is read once from state when the loop starts. An empty selection
                // launches nothing but still reaches the clear call.
                for (Number number : (Set<Number>) ((InboxUiState) inboxViewModel.state.getValue()).selectedIds) {
                    int intValue = number.intValue();
                    inboxViewModel.updateConversationStatus(intValue, "marcar como lida", new KeySelectorFunction(4), false, new MarkReadCall(inboxViewModel, intValue, null));
                }
                inboxViewModel.clearConversations();
                return d7.B_2.a;
            }
            case 3: {
                InboxViewModel inboxViewModel = this.viewModel;
                for (Number number : (Set<Number>) ((InboxUiState) inboxViewModel.state.getValue()).selectedIds) {
                    int important = number.intValue();
                    // The value is fixed at true rather than toggled, so conversations that are
                    // already muted receive the same request again.
                    inboxViewModel.updateConversationStatus(important, "silenciar a conversa", new ConversationFlagUpdater(true, 2), false, new ConversationBridge(important, null, inboxViewModel, true));
                }
                inboxViewModel.clearConversations();
                return d7.B_2.a;
            }
            case 4: {
                InboxViewModel inboxViewModel = this.viewModel;
                for (Number number : (Set<Number>) ((InboxUiState) inboxViewModel.state.getValue()).selectedIds) {
                    int favorite = number.intValue();
                    // As with muting, every selected conversation is sent true, whatever its
                    // current favorite state.
                    inboxViewModel.updateConversationStatus(favorite, "favoritar a conversa", new ConversationFlagUpdater(true, 1), false, new ConnectionBridge(favorite, null, inboxViewModel, true));
                }
                inboxViewModel.clearConversations();
                return d7.B_2.a;
            }
            case 5:
                this.viewModel.reload();
                return d7.B_2.a;
            default:
                this.viewModel.reload();
                return d7.B_2.a;
        }
    }
}
