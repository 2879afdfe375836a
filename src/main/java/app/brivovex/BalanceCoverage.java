/*
 * Holds two int counts, covered and total, in final fields, with value equality, a hash and a text
 * form.
 */
package app.brivovex;

/** N de M lancamentos que informam o saldo. */
public final class BalanceCoverage {
    public final int covered;
    public final int total;

    public BalanceCoverage(int covered, int total) {
        this.covered = covered;
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BalanceCoverage)) return false;
        BalanceCoverage that = (BalanceCoverage) obj;
        // Two instances are equal only when both counts match. The constructor stores each count
        // as given.
        if (covered != that.covered) return false;
        if (total != that.total) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is covered * 31 + total, since Integer.hashCode returns the int itself. For
        // example, covered 3 and total 10 give 93 + 10 = 103.
        int result = Integer.hashCode(covered);
        result = result * 31 + Integer.hashCode(total);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("CoberturaDoSaldo(informam=").append(covered)
            .append(", total=").append(total).append(")").toString();
    }
}
