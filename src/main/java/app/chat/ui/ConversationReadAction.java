/*
 * Runs a conversation's read-state menu action. Kind 0 marks it read, kind 1 marks it unread, and
 * any other kind removes it from the list. Every branch first invokes the delegate function, then
 * acts on the conversation id through the shared InboxViewModel.
 */
package app.chat.ui;

import app.albetro.feature.inbox.ServerConversation;

public final class ConversationReadAction implements r7.a_2 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the removal branch.
     */
    public final int kind;
    public final r7.a_2 delegate;
    public final InboxViewModel viewModel;
    public final ServerConversation conversation;

    public ConversationReadAction(r7.a_2 function0, InboxViewModel inboxViewModel, ServerConversation serverConversation, int kind) {
        this.kind = kind;
        this.delegate = function0;
        this.viewModel = inboxViewModel;
        this.conversation = serverConversation;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0: {
                // The delegate runs before the status update in every branch, so its effect has
                // already happened even if the update call throws.
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final InboxViewModel inboxViewModel = this.viewModel;
                // Single-conversation actions pass true here, whereas the bulk path in
                // SelectionActionLambda passes false for the same call.
                inboxViewModel.updateConversationStatus(id, "marcar como lida", new KeySelectorFunction(4), true, new MarkReadCall(inboxViewModel, id, null));
                return d7.B_2.a;
            }
            case 1: {
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final InboxViewModel inboxViewModel = this.viewModel;
                inboxViewModel.updateConversationStatus(id, "marcar como n\u00e3o lida", new KeySelectorFunction(5), true, new MarkUnreadCall(inboxViewModel, id, null));
                return d7.B_2.a;
            }
            default: {
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final InboxViewModel inboxViewModel = this.viewModel;
                // Removes the conversation from the list, then launches the follow-up call with its old position
                d7.k_2 pair = inboxViewModel.removeConversation(id);
                // When removeConversation returns null, nothing is launched. Otherwise the pair
                // holds the removed conversation first and its index second, and both are handed
                // to RemoveConversationCall.
                if (pair != null) {
                    ServerConversation serverConversation = (ServerConversation) pair.Y;
                    final int index = ((Number) pair.Z).intValue();
                    B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new RemoveConversationCall(inboxViewModel, id, serverConversation, index, null), 3);
                }
                return d7.B_2.a;
            }
        }
    }
}
