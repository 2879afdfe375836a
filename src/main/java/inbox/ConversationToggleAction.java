/*
 * A no-argument callback that asks the store to flip one on/off setting of a single conversation.
 * The kind field picks the setting and its label text: 0 uses the pin labels, 1 the favourite
 * labels, 2 the mute labels, and any other value the urgency labels. Each branch first runs
 * previous, then hands sendMessage the conversation id, the chosen label, a helper built from the
 * new value, true, and a second helper built from the id, the store and the new value.
 */
package inbox;

import app.albetro.feature.inbox.ServerConversation;

import app.albetro.ui2.SettingsCopyFunction;

import f7.Unit;

import t7.Function0;

public final class ConversationToggleAction implements Function0 {

    public final int kind;
    public final Function0 previous;
    public final InboxViewModel store;
    public final ServerConversation conversation;
    /**
     * The value the conversation has now; each branch requests the opposite of it.
     */
    public final boolean active;

    public ConversationToggleAction(Function0 previous, InboxViewModel store, ServerConversation conversation, boolean active, int kind) {
        this.kind = kind;
        this.previous = previous;
        this.store = store;
        this.conversation = conversation;
        this.active = active;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                // previous runs before the id is read or the request is made, in every branch.
                previous.invoke();
                long id3 = conversation.getId();
                // Example: active is true, so pinned becomes false and the unpin label is chosen.
                boolean pinned = !active;
                InboxViewModel store = this.store;
                store.sendMessage(id3, pinned ? "fixar a conversa" : "desafixar a conversa", new SettingsCopyFunction(pinned, 29), true, new CadenceStepUiState(id3, null, store, pinned));
                return Unit.a;
            }
            case 1:
            {
                previous.invoke();
                long id4 = conversation.getId();
                boolean starred = !active;
                InboxViewModel store = this.store;
                store.sendMessage(id4, starred ? "favoritar a conversa" : "desfavoritar a conversa", new ChatHeader(starred, 0), true, new ConcludeCall(id4, null, store, starred));
                return Unit.a;
            }
            case 2:
            {
                previous.invoke();
                long id = conversation.getId();
                boolean z = !active;
                InboxViewModel store = this.store;
                store.sendMessage(id, z ? "silenciar a conversa" : "ativar as notificações", new ChatHeader(z, 1), true, new InstagramViewModel(id, null, store, z));
                return Unit.a;
            }
            // Reached for kind 3 and for any value other than 0, 1 or 2.
            default:
            {
                previous.invoke();
                long id2 = conversation.getId();
                boolean urgent = !active;
                InboxViewModel store = this.store;
                store.sendMessage(id2, urgent ? "marcar como urgente" : "remover a urgência", new SettingsCopyFunction(urgent, 28), true, new StateCallback(id2, null, store, urgent));
                return Unit.a;
            }
        }
    }
}
