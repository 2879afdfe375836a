/*
 * Value holder for a list of notices. It is equal and hashed by that list alone and prints as
 * Lida(avisos=...).
 */
package automations.state;

import java.util.ArrayList;

public final class AvisosState implements ConversationFilterParams {
    public final ArrayList avisos;

    public AvisosState(ArrayList avisos) {
        this.avisos = avisos;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AvisosState)) {
            return false;
        }
        AvisosState other = (AvisosState) object;
        // ArrayList.equals compares element by element in order, so the same notices in a
        // different order make the states unequal. A null list throws here.
        if (!this.avisos.equals(other.avisos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.avisos.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Lida(avisos=");
        stringBuilder.append(this.avisos);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
