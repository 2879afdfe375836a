/*
 * A value key that pairs a message id with a sequence number, so two jumps to the same message
 * compare unequal when seq differs.
 */
package app.albetro.chat;

public final class JumpToMessageKey {
    public final long messageId;
    public final int seq;

    public JumpToMessageKey(long messageId, int seq) {
        this.messageId = messageId;
        this.seq = seq;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpToMessageKey)) {
            return false;
        }
        JumpToMessageKey other = (JumpToMessageKey) obj;
        if (this.messageId != other.messageId) {
            return false;
        }
        return this.seq == other.seq;
    }
    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31. With messageId 7 and seq 2, this gives 7 *
        // 31 + 2 = 219.
        return Integer.hashCode(this.seq) + ((Long.hashCode(this.messageId) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "SaltoParaMensagem(messageId=" + this.messageId + ", seq=" + this.seq + ")";
    }
}
