/*
 * Value holder for the id of a first unread message and a count, with equality and hashing based
 * on both fields.
 */
package app.chat.media;

public final class UnreadDivider {
    public final int count;
    public final long firstUnreadId;

    /**
     * The constructor takes the id first and the count second, which is the reverse of the order
     * in which the fields are declared.
     */
    public UnreadDivider(long firstUnreadId, int count) {
        this.firstUnreadId = firstUnreadId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadDivider)) {
            return false;
        }
        UnreadDivider other = (UnreadDivider) obj;
        if (this.firstUnreadId == other.firstUnreadId && this.count == other.count) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the hash of the id plus the hash of the count; for example,
        // firstUnreadId 5 and count 2 give 5*31+2 = 157.
        return Integer.hashCode(this.count) + (Long.hashCode(this.firstUnreadId) * 31);
    }

    @Override
    public final String toString() {
        return "DivisorDeNaoLidas(primeiraNaoLidaId=" + this.firstUnreadId + ", quantidade=" + this.count + ")";
    }
}
