/*
 * Immutable value made of three doubles and a boolean flag, with equals, hashCode and toString all
 * built from those four fields.
 */
package app.albetro.ui2;

import app.albetro.strings.StringBuilderHelper;

public final class BudgetCap {
    public final double capBrl;
    public final double runningBrl;
    public final double folgaBrl;
    public final boolean medido;

    /**
     * runningBrl comes first in the constructor even though capBrl is declared first, so callers
     * must pass running before cap.
     */
    public BudgetCap(double runningBrl, double capBrl, double folgaBrl, boolean medido) {
        this.runningBrl = runningBrl;
        this.capBrl = capBrl;
        this.folgaBrl = folgaBrl;
        this.medido = medido;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BudgetCap)) {
            return false;
        }
        BudgetCap budgetCap = (BudgetCap) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        return Double.compare(this.runningBrl, budgetCap.runningBrl) == 0 && Double.compare(this.capBrl, budgetCap.capBrl) == 0 && Double.compare(this.folgaBrl, budgetCap.folgaBrl) == 0 && this.medido == budgetCap.medido;
    }

    public final int hashCode() {
        // Built from the same four fields equals compares, so equal values always give equal
        // hashes.
        return Boolean.hashCode(this.medido) + StringBuilderHelper.combineHash(Double.hashCode(this.folgaBrl), StringBuilderHelper.combineHash(Double.hashCode(this.capBrl), Double.hashCode(this.runningBrl) * 31, 31), 31);
    }

    public final String toString() {
        // The text starts with "Cap(" and not the class name, e.g. Cap(runningBrl=10.0,
        // capBrl=50.0, folgaBrl=40.0, medido=true).
        StringBuilder sb = new StringBuilder("Cap(runningBrl=");
        sb.append(this.runningBrl);
        sb.append(", capBrl=");
        sb.append(this.capBrl);
        sb.append(", folgaBrl=");
        sb.append(this.folgaBrl);
        sb.append(", medido=");
        return StringBuilderHelper.appendAndBuild(this.medido, ")", sb);
    }
}
