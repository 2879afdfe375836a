/*
 * Identifies a call's room by its integer id; equality and hash use only callId.
 */
package app.calls;

import app.albetro.strings.StringBuilderHelper;

public final class RoomId implements CallIdentity {
    public final int callId;

    public RoomId(int callId) {
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomId)) {
            return false;
        }
        return this.callId == ((RoomId) obj).callId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.callId);
    }

    @Override
    public final String toString() {
        // Passes the prefix builder, the id and a closing parenthesis to
        // StringBuilderHelper.appendInt to form the text.
        return StringBuilderHelper.appendInt(new StringBuilder("Room(callId="), this.callId, ")");
    }
}
