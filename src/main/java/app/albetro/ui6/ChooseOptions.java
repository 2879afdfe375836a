/*
 * A ProductState that carries a list of options; equals, hashCode and toString all delegate to
 * that one list, so two instances are equal exactly when their lists are equal.
 */
package app.albetro.ui6;

import java.util.ArrayList;

public final class ChooseOptions implements ProductState {
    public final ArrayList opcoes;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up in equals and
     * hashCode.
     */
    public ChooseOptions(ArrayList opcoes) {
        this.opcoes = opcoes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseOptions)) {
            return false;
        }
        return this.opcoes.equals(((ChooseOptions) obj).opcoes);
    }

    public final int hashCode() {
        return this.opcoes.hashCode();
    }

    public final String toString() {
        return "Escolher(opcoes=" + this.opcoes + ")";
    }
}
