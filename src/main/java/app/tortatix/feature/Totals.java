/*
 * Immutable value of five numbers, pagoCents, abertoCents, pagos, abertos and semValor, with
 * equals, hashCode and toString each built from every field; EntryCountLambda reads pagos and
 * abertos.
 */
package app.tortatix.feature;

import hashing.HashHelper;

public final class Totals {
    public final long abertoCents;
    public final int abertos;
    public final int pagos;
    public final long pagoCents;
    public final int semValor;

    /**
     * Parameters come in a different order than the fields: pagoCents, pagos, abertos, semValor,
     * then abertoCents, so callers must pass the two cents totals first and last.
     */
    public Totals(long pagoCents, int pagos, int abertos, int semValor, long abertoCents) {
        this.pagoCents = pagoCents;
        this.abertoCents = abertoCents;
        this.pagos = pagos;
        this.abertos = abertos;
        this.semValor = semValor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Totals)) {
            return false;
        }
        Totals totals = (Totals) obj;
        if (this.pagoCents != totals.pagoCents || this.abertoCents != totals.abertoCents || this.pagos != totals.pagos || this.abertos != totals.abertos || this.semValor != totals.semValor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(pagoCents) * 31, folds in abertoCents, pagos and abertos
        // through HashHelper with 31 each time, then adds Integer.hashCode(semValor).
        return Integer.hashCode(this.semValor) + HashHelper.mixInt(this.abertos, HashHelper.mixInt(this.pagos, HashHelper.mixLong(this.abertoCents, Long.hashCode(this.pagoCents) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Totais(pagoCents=" + this.pagoCents + ", abertoCents=" + this.abertoCents + ", pagos=" + this.pagos + ", abertos=" + this.abertos + ", semValor=" + this.semValor + ")";
    }
}
