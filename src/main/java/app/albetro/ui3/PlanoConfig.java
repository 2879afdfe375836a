/*
 * Immutable value holding the flag publicaNaSequencia; equality, hashing and text all depend on it
 * alone.
 */
package app.albetro.ui3;

public final class PlanoConfig {
    public final boolean publicaNaSequencia;

    public PlanoConfig(boolean publicaNaSequencia) {
        this.publicaNaSequencia = publicaNaSequencia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanoConfig)) {
            return false;
        }
        return this.publicaNaSequencia == ((PlanoConfig) obj).publicaNaSequencia;
    }

    @Override
    public final int hashCode() {
        // Hashes as if a leading field fixed at true were present: 31 times Boolean.hashCode(true)
        // plus the flag's hash, so equal flags always give equal hashes.
        return Boolean.hashCode( this.publicaNaSequencia) + (Boolean.hashCode(true) * 31);
    }

    @Override
    public final String toString() {
        // Always prints agenda=true before the flag's value.
        return com.google.protobuf.M1_2.j(new StringBuilder("Plano(agenda=true, publicaNaSequencia="), this.publicaNaSequencia, ")");
    }
}
