/*
 * Re-invokes one of three conversation composables for a stored ServerConversation, picked by
 * mode: 0 calls ConversationItem, 1 calls ConversationRow, and any other value calls
 * ConversationAvatar. Each call gets the composer passed to invoke and flags derived from the
 * stored $onClick value.
 */
package app.chat.media;

import app.conversation.ConversationItemKt;
import app.albetro.ui4.InboxUiKt;

import app.albetro.feature.inbox.ServerConversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationContentLambda implements Function2 {
    public final int mode;
    public final ServerConversation $conversation;
    /**
     * Holds flag bits for the target composable, not a click handler. invoke sets bit 1 on them
     * and passes the result through updateChangedFlags before the call.
     */
    public final int $onClick;

    public ConversationContentLambda(ServerConversation serverConversation, int i, int i2) {
        this.mode = i2;
        this.$conversation = serverConversation;
        this.$onClick = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Each branch derives the flags in the same way, so the three targets differ only
                // in which composable receives the conversation.
                int c0 = RecomposeScopeImplKt.updateChangedFlags(this.$onClick | 1);
                ConversationItemKt.ConversationItem(this.$conversation, composer, c0);
                return Unit.INSTANCE;
            case 1:
                int c02 = RecomposeScopeImplKt.updateChangedFlags(this.$onClick | 1);
                InboxUiKt.ConversationRow(this.$conversation, composer, c02);
                return Unit.INSTANCE;
            default:
                int c03 = RecomposeScopeImplKt.updateChangedFlags(this.$onClick | 1);
                InboxUiKt.ConversationAvatar(this.$conversation, composer, c03);
                return Unit.INSTANCE;
        }
    }
}
