/*
 * Runs one of several bulk inbox commands against the shared InboxViewModel, chosen by an index
 * fixed at construction. For indices 2, 3 and 4 it reads the selected ids from the view model's
 * current InboxState. It passes each id to sendMessage with a Portuguese label, an update object
 * and a continuation built for that id, then calls clearConversations. Indices 0 and 1 only clear,
 * and every other index calls restartSync.
 */
package inbox;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shared.ConversationUpdate;

public final class BulkConversationAction implements Function0 {
    /**
     * Picks the branch in invoke; it never changes, so one instance always runs the same command.
     */
    public final int index;
    public final InboxViewModel viewModel;

    public BulkConversationAction(InboxViewModel inboxViewModel, int i) {
        this.index = i;
        this.viewModel = inboxViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.clearConversations();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearConversations();
                return Unit.INSTANCE;
            case 2:
                // selectedIds comes from the state value read here; an empty selection skips the
                // loop, but clearConversations still runs.
                G7.Z_2 stateFlow = this.viewModel.stateFlow;
                Iterator it = ((InboxState) stateFlow.getValue()).selectedIds.iterator();
                while (it.hasNext()) {
                    long id = ((Number) it.next()).longValue();
                    // The fourth argument is false in these bulk loops, while the
                    // single-conversation actions in ConversationMarkAction pass true.
                    this.viewModel.sendMessage(id, "marcar como lida", new ConversationUpdate(14), false, new DelayedLoadContinuation(this.viewModel, id, null));
                }
                // Clearing happens only after every selected id has been handed to sendMessage.
                this.viewModel.clearConversations();
                return Unit.INSTANCE;
            case 3:
                G7.Z_2 stateFlow2 = this.viewModel.stateFlow;
                Iterator it2 = ((InboxState) stateFlow2.getValue()).selectedIds.iterator();
                while (it2.hasNext()) {
                    long id2 = ((Number) it2.next()).longValue();
                    this.viewModel.sendMessage(id2, "silenciar a conversa", new ConversationFlagUpdate(true, 1), false, new SetMuteAction(id2, null, this.viewModel, true));
                }
                this.viewModel.clearConversations();
                return Unit.INSTANCE;
            case 4:
                G7.Z_2 stateFlow3 = this.viewModel.stateFlow;
                Iterator it3 = ((InboxState) stateFlow3.getValue()).selectedIds.iterator();
                while (it3.hasNext()) {
                    long id3 = ((Number) it3.next()).longValue();
                    this.viewModel.sendMessage(id3, "favoritar a conversa", new ConversationFlagUpdate(true, 0), false, new SetFavoriteAction(id3, null, this.viewModel, true));
                }
                this.viewModel.clearConversations();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.restartSync();
                return Unit.INSTANCE;
            // Index 5 and any value outside 0 to 4, such as 9 or -1, restart sync.
            default:
                this.viewModel.restartSync();
                return Unit.INSTANCE;
        }
    }
}
