/*
 * A Compose effect result that, when disposed, releases the chat-open timing and the reminder
 * schedule kept for one chat id.
 */
package app.albetro.chat;

import app.albetro.core.net.ReguaDaAberturaDoChat;

// Ao ser descartado, interrompe a régua da abertura do chat.
public final class ChatReminderDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final long chatId;

    public ChatReminderDisposable(long chatId) {
        super();
        this.chatId = chatId;
    }

    @Override
    public final void dispose() {
        long chatId = this.chatId;
        // The timing is abandoned before the schedule is interrupted, and both use the same
        // captured id.
        deeplink.ChatOpenTiming.INSTANCE.abandon(chatId);
        ReguaDaAberturaDoChat.INSTANCE.interromper(chatId);
    }
}
