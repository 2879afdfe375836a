/*
 * Holds three lists of alarm entries and turns their emptiness into a status label. Equality,
 * hashing and the text form all cover the same three lists, so two states with equal lists compare
 * equal and hash alike.
 */
package app.albetro.finance;

import java.util.ArrayList;

public final class AlarmesState {

    public final ArrayList naoConferidos;
    public final ArrayList semAlcance;
    public final ArrayList verificaveis;

    public AlarmesState(ArrayList verificaveis, ArrayList semAlcance, ArrayList naoConferidos) {
        this.verificaveis = verificaveis;
        this.semAlcance = semAlcance;
        this.naoConferidos = naoConferidos;
    }

    public final String statusLabel() {
        ArrayList list = this.verificaveis;
        // Only emptiness decides the label: verificaveis and semAlcance both empty gives "A
        // conferir", only verificaveis empty gives "Repasses a conferir", and any verificaveis
        // entry gives "Não caiu". naoConferidos never affects it.
        return list.isEmpty() && (this.semAlcance.isEmpty()) ? "A conferir" : list.isEmpty() ? "Repasses a conferir" : "Não caiu";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmesState)) {
            return false;
        }
        return verificaveis.equals(((AlarmesState)obj).verificaveis) && (semAlcance.equals(((AlarmesState)obj).semAlcance)) && (naoConferidos.equals(((AlarmesState)obj).naoConferidos));
    }

    @Override
    public final int hashCode() {
        return naoConferidos.hashCode() + (semAlcance.hashCode() + verificaveis.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Alarmes(verificaveis=" + verificaveis + ", semAlcance=" + semAlcance + ", naoConferidos=" + naoConferidos + ")";
    }
}
