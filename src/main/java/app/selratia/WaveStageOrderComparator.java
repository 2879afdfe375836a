/*
 * Orders WaveStage objects by ascending order value, treating a missing order as 0, so a stage
 * without one sorts together with stages of order 0, after negative ones and before positive ones.
 */
package app.selratia;

import app.albetro.feature.selratia.WaveStage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WaveStageOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer order = ((WaveStage) obj).getOrder();
        int intValue = order != null ? order.intValue() : 0;
        Integer order2 = ((WaveStage) obj2).getOrder();
        return ComparisonsKt.compareValues(intValue, order2 != null ? order2.intValue() : 0);
    }
}
