/*
 * Stateless route value: all instances compare equal, share one fixed hash code, and print as the
 * Conferir label with path /wms/receiving/scan.
 */
package app.albetro.scheduling;

public final class ConferirRoute {
    // carries no state, so every instance equals every other
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConferirRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1905509869;
    }

    @Override
    public String toString() {
        return "Abrir(rotulo=Conferir, path=/wms/receiving/scan)";
    }
}
