/*
 * Runs the four on/off conversation actions, chosen by kind: 0 pins, 1 favorites, 2 mutes, and any
 * other kind toggles urgency, as the labels show. Each branch invokes the delegate and negates the
 * conversation's current flag. It then gives InboxViewModel.updateConversationStatus a label, an
 * updater and a request object, all built from that one new value so the three agree.
 */
package app.chat.ui;

import app.albetro.feature.inbox.ServerConversation;
import app.albetro.ui3.SettingFlagUpdater;

public final class ConversationToggleAction implements r7.a_2 {
    public final int kind;
    public final r7.a_2 delegate;
    public final InboxViewModel viewModel;
    public final ServerConversation conversation;
    /**
     * Holds the flag as it was before the tap, and every branch sends its negation. A stale value
     * therefore repeats the old request instead of toggling.
     */
    public final boolean currentState;

    public ConversationToggleAction(r7.a_2 function0, InboxViewModel inboxViewModel, ServerConversation serverConversation, boolean z3, int kind) {
        this.kind = kind;
        this.delegate = function0;
        this.viewModel = inboxViewModel;
        this.conversation = serverConversation;
        this.currentState = z3;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0: {
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final boolean z3 = this.currentState;
                // Example: with currentState false, important is true, so the label takes the set
                // form and both the updater and the request receive true. With currentState true,
                // all three get false.
                final boolean important = !z3;
                final InboxViewModel inboxViewModel = this.viewModel;
                inboxViewModel.updateConversationStatus(id, !z3 ? "fixar a conversa" : "desafixar a conversa", new SettingFlagUpdater(important, 29), true, new PinConversationCall(id, null, inboxViewModel, important));
                return d7.B_2.a;
            }
            case 1: {
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final boolean z3 = this.currentState;
                final boolean important = !z3;
                final InboxViewModel inboxViewModel = this.viewModel;
                // ConversationFlagUpdater is shared by the favorite, mute and urgency branches,
                // which differ only in its second argument: 1, 2 and 0 respectively. Pinning uses
                // SettingFlagUpdater with 29 instead.
                inboxViewModel.updateConversationStatus(id, !z3 ? "favoritar a conversa" : "desfavoritar a conversa", new ConversationFlagUpdater(important, 1), true, new ConnectionBridge(id, null, inboxViewModel, important));
                return d7.B_2.a;
            }
            case 2: {
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final boolean z3 = this.currentState;
                final boolean important = !z3;
                final InboxViewModel inboxViewModel = this.viewModel;
                inboxViewModel.updateConversationStatus(id, !z3 ? "silenciar a conversa" : "ativar as notifica\u00e7\u00f5es", new ConversationFlagUpdater(important, 2), true, new ConversationBridge(id, null, inboxViewModel, important));
                return d7.B_2.a;
            }
            default: {
                this.delegate.invoke();
                final int id = this.conversation.getId();
                final boolean z3 = this.currentState;
                final boolean important = !z3;
                final InboxViewModel inboxViewModel = this.viewModel;
                inboxViewModel.updateConversationStatus(id, !z3 ? "marcar como urgente" : "remover a urg\u00eancia", new ConversationFlagUpdater(important, 0), true, new UrgentConversationCall(id, null, inboxViewModel, important));
                return d7.B_2.a;
            }
        }
    }
}
