/*
 * Immutable value with the part count, an encoding flag, the units used and the units left in the
 * last part. Equality and hash use all four fields.
 */
package app.sms;

// Resultado da divisão de um SMS em partes.

public final class SmsAnalysis {
    public final int parts;
    public final boolean ucs2;
    public final int unitsUsed;
    public final int remaining;

    /**
     * The arguments come as parts, unitsUsed, remaining, ucs2, which is not the field order;
     * swapping the two int arguments compiles without error.
     */
    public SmsAnalysis(int parts, int unitsUsed, int remaining, boolean ucs2) {
        this.parts = parts;
        this.ucs2 = ucs2;
        this.unitsUsed = unitsUsed;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object or) {
        if (this == or) {
            return true;
        }
        if (!(or instanceof SmsAnalysis)) {
            return false;
        }
        SmsAnalysis anotherObject = (SmsAnalysis) or;
        if (this.parts != anotherObject.parts) {
            return false;
        }
        if (this.ucs2 != anotherObject.ucs2) {
            return false;
        }
        if (this.unitsUsed != anotherObject.unitsUsed) {
            return false;
        }
        return this.remaining == anotherObject.remaining;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, in the order parts, ucs2,
        // unitsUsed, remaining. Equal objects get equal hashes because equals compares the same
        // four fields.
        int result = Integer.hashCode(this.parts) * 31;
        result = (result + Boolean.hashCode(this.ucs2)) * 31;
        result = (result + Integer.hashCode(this.unitsUsed)) * 31;
        return Integer.hashCode(this.remaining) + result;
    }

    @Override
    public final String toString() {
        // The labels are in Portuguese: partes, unidadesUsadas and restantes stand for parts,
        // unitsUsed and remaining.
        return "Analise(partes=" + this.parts + ", ucs2=" + this.ucs2 + ", unidadesUsadas=" + this.unitsUsed + ", restantes=" + this.remaining + ")";
    }
}
