/*
 * Re-invokes one of three message composables with a stored message, chat id and flag word. Kind 0
 * calls MessageHeader, kind 1 calls MessageBody, and any other kind calls MessageFooter.
 */
package app.albetro.chat;

import app.albetro.feature.chat.ServerMessage;
import f7.Unit;
import t7.Function2;

public final class MessageUpdateLambda implements Function2 {
    public final int kind;
    public final ServerMessage message;
    public final long chatId;
    public final int changed;

    public MessageUpdateLambda(ServerMessage message, long chatId, int changed, int kind) {
        this.kind = kind;
        this.message = message;
        this.chatId = chatId;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Only the first argument is read, as the composer. Each branch ORs 1 into changed, so
        // changed 0 is passed through C0.d_2.c0 as 1.
        C0.p_2 composer = (C0.p_2) obj;
        switch (i) {
            case 0:
                int headerFlags = C0.d_2.c0(this.changed | 1);
                ChatUtils.MessageHeader(this.message, this.chatId, composer, headerFlags);
                return Unit.INSTANCE;
            case 1:
                int bodyFlags = C0.d_2.c0(this.changed | 1);
                ChatUtils.MessageBody(this.message, this.chatId, composer, bodyFlags);
                return Unit.INSTANCE;
            default:
                int footerFlags = C0.d_2.c0(this.changed | 1);
                ChatUtils.MessageFooter(this.message, this.chatId, composer, footerFlags);
                return Unit.INSTANCE;
        }
    }
}
