/*
 * A value type implementing NaoDisparoMotivo that carries one count, vezes. Two instances are
 * equal exactly when their counts match, the hash follows Integer.hashCode, and toString prints
 * the count under the label SeEstivesseLigada.
 */
package automations.state;

public final class ConditionalLinkState implements NaoDisparoMotivo {
    public final int vezes;

    public ConditionalLinkState(int vezes) {
        this.vezes = vezes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ConditionalLinkState) && this.vezes == ((ConditionalLinkState) other).vezes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.vezes);
    }

    @Override
    public String toString() {
        return "SeEstivesseLigada(vezes=" + this.vezes + ")";
    }
}
