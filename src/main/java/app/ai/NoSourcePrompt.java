/*
 * AppFailure subtype whose shared instance holds a fixed message. equals checks only the type, so
 * two instances with different messages still compare equal, which matches the constant hashCode.
 */
package app.ai;

import app.failure.AppFailure;

public final class NoSourcePrompt extends AppFailure {
    public static final NoSourcePrompt instance = new NoSourcePrompt("Esta peça não tem prompt de origem — use \"Gerar mais…\" e escreva o seu.");

    public NoSourcePrompt(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoSourcePrompt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -210842610;
    }

    @Override
    public final String toString() {
        return "SemPromptDeOrigem";
    }
}
