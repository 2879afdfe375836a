package app.albetro.flow;

/**
 * Two instances are equal only when their callId values match.
 */
public final class RoomCallId implements InboxState {
    public final long callId;

    public RoomCallId(long callId) {
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomCallId)) {
            return false;
        }
        RoomCallId other = (RoomCallId) obj;
        return callId == other.callId;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only callId.
        return Long.hashCode(callId);
    }

    @Override
    public final String toString() {
        // The result starts with Room(callId=, then the id and the closing bracket.
        StringBuilder sb = new StringBuilder("Room(callId=");
        return sb.append(callId).append(")").toString();
    }
}
