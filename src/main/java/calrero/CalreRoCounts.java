/*
 * Holds three counts labelled critical, high and normal as an immutable value with field-by-field
 * equality, a matching hash and a readable string form.
 */
package calrero;

import app.albetro.strings.StringBuilderHelper;

public final class CalreRoCounts {
    public final int critical;
    public final int high;
    public final int normal;

    public CalreRoCounts(int critical, int high, int normal) {
        this.critical = critical;
        this.high = high;
        this.normal = normal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalreRoCounts)) {
            return false;
        }
        CalreRoCounts calreRoCounts = (CalreRoCounts) obj;
        // Equal only when all three counts match: CalreRoCounts(1, 2, 3) equals another (1, 2, 3)
        // but not (1, 3, 2).
        return this.critical == calreRoCounts.critical && this.high == calreRoCounts.high && this.normal == calreRoCounts.normal;
    }

    @Override
    public final int hashCode() {
        // Critical is hashed and multiplied by 31, folded with high through combineHash, and
        // normal's hash is added; each input is one of the fields compared in equals, so equal
        // instances hash alike.
        return Integer.hashCode(this.normal) + StringBuilderHelper.combineHash(this.high, Integer.hashCode(this.critical) * 31, 31);
    }

    @Override
    public final String toString() {
        // For 1, 2, 3 the builder holds "CalreRoCounts(critical=1, high=2, normal=" before the
        // helper adds the last count.
        StringBuilder sb = new StringBuilder("CalreRoCounts(critical=");
        sb.append(this.critical);
        sb.append(", high=");
        sb.append(this.high);
        sb.append(", normal=");
        return StringBuilderHelper.appendInt(sb, this.normal, ")");
    }
}
