/*
 * Comparator for RecruitmentStage values that sorts in ascending getOrder. Both arguments are
 * cast, so any other type throws ClassCastException.
 */
package recruitment;

import kotlin.comparisons.ComparisonsKt;

import app.albetro.feature.recruitment.RecruitmentStage;

import java.util.Comparator;

public final class StageOrderComparator implements Comparator {
    public final int comparatorKey;

    public StageOrderComparator(int comparatorKey) {
        this.comparatorKey = comparatorKey;
    }

    @Override
    public final int compare(Object a, Object b) {
        RecruitmentStage stageA = (RecruitmentStage) a;
        RecruitmentStage stageB = (RecruitmentStage) b;
        // Every key orders stages by their position.
        switch (this.comparatorKey) {
            case 0:
                // compareValues puts null before any value, so a stage whose order is null sorts
                // first. Example: orders 3 and 1 give a positive result, so the order-1 stage
                // comes first.
                return ComparisonsKt.compareValues(stageA.getOrder(), stageB.getOrder());
            case 1:
                return ComparisonsKt.compareValues(stageA.getOrder(), stageB.getOrder());
            case 2:
                return ComparisonsKt.compareValues(stageA.getOrder(), stageB.getOrder());
            default:
                return ComparisonsKt.compareValues(stageA.getOrder(), stageB.getOrder());
        }
    }
}
