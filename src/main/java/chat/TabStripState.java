/*
 * A value holder for four lists and a count, with equality, hashing and text built from all five
 * fields. The constructor stores the lists by reference, so later changes to those lists also
 * change the results of equals and hashCode.
 */
package chat;

import automations.state.CodeHelpers;

import java.util.ArrayList;

public final class TabStripState {
    public final ArrayList naFita;
    public final ArrayList guardadas;
    public final ArrayList semWorktree;
    public final ArrayList semAba;
    public final int nDonas;

    public TabStripState(ArrayList naFita, ArrayList guardadas, ArrayList semWorktree, ArrayList semAba, int nDonas) {
        this.naFita = naFita;
        this.guardadas = guardadas;
        this.semWorktree = semWorktree;
        this.semAba = semAba;
        this.nDonas = nDonas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabStripState)) {
            return false;
        }
        TabStripState tabStripState = (TabStripState) obj;
        // ArrayList.equals compares elements one by one in order, so two states holding the same
        // items in a different order are unequal.
        return this.naFita.equals(tabStripState.naFita) && this.guardadas.equals(tabStripState.guardadas) && this.semWorktree.equals(tabStripState.semWorktree) && this.semAba.equals(tabStripState.semAba) && this.nDonas == tabStripState.nDonas;
    }

    @Override
    public final int hashCode() {
        // With four empty lists (each hashing to 1) and nDonas 0, the running value goes 31, 992,
        // 30783, 954304, and the result is 954304.
        int result = this.naFita.hashCode() * 31;
        result = (this.guardadas.hashCode() + result) * 31;
        result = (this.semWorktree.hashCode() + result) * 31;
        result = (this.semAba.hashCode() + result) * 31;
        return Integer.hashCode(this.nDonas) + result;
    }

    @Override
    public final String toString() {
        // The printed name is FitaNaTela rather than the class name, so search logs for that text.
        StringBuilder sb = new StringBuilder("FitaNaTela(naFita=");
        sb.append(this.naFita);
        sb.append(", guardadas=");
        sb.append(this.guardadas);
        sb.append(", semWorktree=");
        sb.append(this.semWorktree);
        sb.append(", semAba=");
        sb.append(this.semAba);
        sb.append(", nDonas=");
        return CodeHelpers.appendIntText(sb, this.nDonas, ")");
    }
}
