/*
 * Singleton failure with a fixed user-facing message for when no usable variations come back.
 * equals accepts any NoConceptsError and hashCode is a constant, so all instances compare and hash
 * alike; toString returns a short label, not the message.
 */
package ai.chat;

import app.failure.AppFailure;

public final class NoConceptsError extends AppFailure {
    public static final NoConceptsError INSTANCE = new NoConceptsError("O modelo não devolveu variações aproveitáveis — tente de novo.");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NoConceptsError) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -144560205;
    }

    @Override
    public final String toString() {
        return "SemConceitos";
    }

    public NoConceptsError(String str) {
        super(str);
    }
}
