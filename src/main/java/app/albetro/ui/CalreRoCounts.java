/*
 * Immutable value holding three per-priority counts, with equality, hash and text all built from
 * the three fields.
 */
package app.albetro.ui;

import app.albetro.strings.StringBuilderHelper;

public final class CalreRoCounts {
    public final int critical;
    public final int high;
    public final int normal;

    public CalreRoCounts(int i, int i2, int i3) {
        this.critical = i;
        this.high = i2;
        this.normal = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalreRoCounts)) {
            return false;
        }
        CalreRoCounts calreRoCounts = (CalreRoCounts) obj;
        // Fields are compared with plain int equality, so two instances built from (1, 2, 3) are
        // equal.
        return this.critical == calreRoCounts.critical && this.high == calreRoCounts.high && this.normal == calreRoCounts.normal;
    }

    public final int hashCode() {
        return Integer.hashCode(this.normal) + StringBuilderHelper.hashStep(this.high, Integer.hashCode(this.critical) * 31, 31);
    }

    public final String toString() {
        // For (1, 2, 3) the builder holds "CalreRoCounts(critical=1, high=2, normal=" before
        // StringBuilderHelper.appendAndBuild receives the last field and ")".
        StringBuilder sb = new StringBuilder("CalreRoCounts(critical=");
        sb.append(this.critical);
        sb.append(", high=");
        sb.append(this.high);
        sb.append(", normal=");
        return StringBuilderHelper.appendAndBuild(sb, this.normal, ")");
    }
}
