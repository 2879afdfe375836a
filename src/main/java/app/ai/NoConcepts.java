/*
 * AppFailure subtype whose shared instance holds a fixed message. equals checks only the type, so
 * any two NoConcepts are equal, which matches the single constant hash code.
 */
package app.ai;

import app.failure.AppFailure;

public final class NoConcepts extends AppFailure {
    public static final NoConcepts instance = new NoConcepts("O modelo não devolveu variações aproveitáveis — tente de novo.");

    public NoConcepts(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoConcepts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -144560205;
    }

    @Override
    public final String toString() {
        return "SemConceitos";
    }
}
