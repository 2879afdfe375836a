/*
 * Identifies chat activity by a single chat id. Equality, hashing and text form all depend on that
 * id alone.
 */
package app.albetro.realtime;

import app.albetro.strings.StringBuilderHelper;

public final class ChatActivityId {
    public final long chatId;

    public ChatActivityId(long chatId) {
        this.chatId = chatId;
    }

    /**
     * Two instances are equal only when their chatId values match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatActivityId)) {
            return false;
        }
        return this.chatId == ((ChatActivityId) obj).chatId;
    }

    public final int hashCode() {
        return Long.hashCode(this.chatId);
    }

    /**
     * The text begins with WsAtividadeDoChat(chatId=, followed by the id and a closing
     * parenthesis.
     */
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(this.chatId, ")", new StringBuilder("WsAtividadeDoChat(chatId="));
    }
}
