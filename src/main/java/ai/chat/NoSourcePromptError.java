/*
 * Singleton failure with a fixed user-facing message saying the piece has no source prompt and
 * pointing to the generate-more action. Equality is by type with a constant hash, so any instance
 * matches INSTANCE; toString gives a short label instead of the message.
 */
package ai.chat;

import app.failure.AppFailure;

public final class NoSourcePromptError extends AppFailure {
    public static final NoSourcePromptError INSTANCE = new NoSourcePromptError("Esta peça não tem prompt de origem — use \"Gerar mais…\" e escreva o seu.");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NoSourcePromptError) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -210842610;
    }

    @Override
    public final String toString() {
        return "SemPromptDeOrigem";
    }

    public NoSourcePromptError(String str) {
        super(str);
    }
}
