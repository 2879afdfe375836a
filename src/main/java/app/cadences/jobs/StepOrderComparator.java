/*
 * Orders SalesCadenceStep values by getStepOrder and hands the comparison of the two orders to
 * ComparatorUtils.compare. Sorting a step list with it arranges the steps by step order, in the
 * direction that helper defines.
 */
package app.cadences.jobs;

import app.albetro.promo.ComparatorUtils;

import app.albetro.feature.cadences.SalesCadenceStep;

import java.util.Comparator;

public final class StepOrderComparator implements Comparator {
    // Selects which of the merged comparators runs; all of them order by step order.
    public final int variant;

    public StepOrderComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (variant) {
            case 0:
                return ComparatorUtils.compare(((SalesCadenceStep) a).getStepOrder(), ((SalesCadenceStep) b).getStepOrder());
            case 1:
                return ComparatorUtils.compare(((SalesCadenceStep) a).getStepOrder(), ((SalesCadenceStep) b).getStepOrder());
            case 2:
                return ComparatorUtils.compare(((SalesCadenceStep) a).getStepOrder(), ((SalesCadenceStep) b).getStepOrder());
            case 3:
                return ComparatorUtils.compare(((SalesCadenceStep) a).getStepOrder(), ((SalesCadenceStep) b).getStepOrder());
            default:
                return ComparatorUtils.compare(((SalesCadenceStep) a).getStepOrder(), ((SalesCadenceStep) b).getStepOrder());
        }
    }
}
