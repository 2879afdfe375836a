/*
 * Value holder that pairs a message id with a sequence number, with equality and hashing based on
 * both fields.
 */
package app.chat.media;

public final class MessageJump {
    public final long messageId;
    public final int seq;

    public MessageJump(long messageId, int seq) {
        this.messageId = messageId;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageJump)) {
            return false;
        }
        MessageJump other = (MessageJump) obj;
        if (this.messageId == other.messageId && this.seq == other.seq) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the hash of the id plus the hash of seq; for example, messageId 2
        // and seq 3 give 2*31+3 = 65.
        return Integer.hashCode(this.seq) + (Long.hashCode(this.messageId) * 31);
    }

    @Override
    public final String toString() {
        // The printed label and field names are fixed text, so anything that matches on this
        // output depends on them.
        return "SaltoParaMensagem(messageId=" + this.messageId + ", seq=" + this.seq + ")";
    }
}
