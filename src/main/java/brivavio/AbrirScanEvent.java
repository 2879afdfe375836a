/*
 * Field-less event value: every instance equals any other, hashCode returns one fixed constant to
 * stay consistent with that, and toString gives a fixed description.
 */
package brivavio;

public final class AbrirScanEvent {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof AbrirScanEvent;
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
