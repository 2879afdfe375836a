/*
 * Runs a per-conversation menu action chosen by index, always invoking onDismiss first. Index 0 or
 * 1 passes the conversation id to sendMessage with a label, an update object, true and a
 * continuation. Any other index removes the conversation from the view model.
 */
package inbox;

import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.inbox.ServerConversation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shared.ConversationUpdate;

public final class ConversationMarkAction implements Function0 {
    public final int index;
    public final Function0 onDismiss;
    public final InboxViewModel viewModel;
    public final ServerConversation conversation;

    public ConversationMarkAction(Function0 onDismiss, InboxViewModel inboxViewModel, ServerConversation serverConversation, int i) {
        this.index = i;
        this.onDismiss = onDismiss;
        this.viewModel = inboxViewModel;
        this.conversation = serverConversation;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onDismiss.invoke();
                long id = this.conversation.getId();
                InboxViewModel inboxViewModel = this.viewModel;
                // Indices 0 and 1 differ in label, update code and continuation: 14 with
                // DelayedLoadContinuation here, and 15 with DelayedRefreshContinuation below.
                inboxViewModel.sendMessage(id, "marcar como lida", new ConversationUpdate(14), true, new DelayedLoadContinuation(inboxViewModel, id, null));
                return Unit.INSTANCE;
            case 1:
                this.onDismiss.invoke();
                long id2 = this.conversation.getId();
                InboxViewModel inboxViewModel2 = this.viewModel;
                inboxViewModel2.sendMessage(id2, "marcar como não lida", new ConversationUpdate(15), true, new DelayedRefreshContinuation(inboxViewModel2, id2, null));
                return Unit.INSTANCE;
            default:
                this.onDismiss.invoke();
                long id3 = this.conversation.getId();
                InboxViewModel inboxViewModel3 = this.viewModel;
                // A null pair ends the branch with nothing more done; otherwise its first item is
                // cast to ServerConversation and its second is read as an int position.
                Pair removed = inboxViewModel3.removeConversation(id3);
                if (removed != null) {
                    ServerConversation serverConversation = (ServerConversation) removed.getFirst();
                    int position = ((Number) removed.getSecond()).intValue();
                    // The id, conversation and position go into a new DetailState, which is passed
                    // with the viewModelScope to D7.G_2.w.
                    D7.G_2.w(ViewModelKt.getViewModelScope(inboxViewModel3), null, null, new DetailState(inboxViewModel3, id3, serverConversation, position, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
