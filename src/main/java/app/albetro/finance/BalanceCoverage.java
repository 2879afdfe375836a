/*
 * Immutable pair of counts, informam and total, with value equality over both and a toString
 * labelled CoberturaDoSaldo.
 */
package app.albetro.finance;

import app.albetro.strings.StringBuilderHelper;

public final class BalanceCoverage {
    public final int informam;
    public final int total;

    public BalanceCoverage(int informam, int total) {
        this.informam = informam;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceCoverage)) {
            return false;
        }
        BalanceCoverage coverage = (BalanceCoverage) other;
        int otherInformam = coverage.informam;
        if (this.informam != otherInformam) {
            return false;
        }
        return total == coverage.total;
    }

    @Override
    public final int hashCode() {
        // Multiplies informam's hash by 31 and adds total's. Integer.hashCode returns the int
        // itself, so informam 2 and total 5 give 2*31+5 = 67.
        int hash = Integer.hashCode(informam) * 31;
        return Integer.hashCode(total) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendInt(new StringBuilder("CoberturaDoSaldo(informam=").append(informam).append(", total="), total, ")");
    }
}
