/*
 * Orders RecruitmentStage objects ascending by getOrder for sorting stage columns.
 */
package app.recruitment;

import kotlin.comparisons.ComparisonsKt;

import app.albetro.feature.recruitment.RecruitmentStage;

import java.util.Comparator;

public final class StageOrderComparator implements Comparator {
    public final int kind;

    public StageOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Every kind, including values other than 0 to 2, runs the same comparison.
        switch (this.kind) {
            case 0:
                // compareValues sorts nulls before non-null values; with orders 3 and 1 the result
                // is positive, so the stage with order 1 sorts first.
                return ComparisonsKt.compareValues(((RecruitmentStage) obj).getOrder(), ((RecruitmentStage) obj2).getOrder());
            case 1:
                return ComparisonsKt.compareValues(((RecruitmentStage) obj).getOrder(), ((RecruitmentStage) obj2).getOrder());
            case 2:
                return ComparisonsKt.compareValues(((RecruitmentStage) obj).getOrder(), ((RecruitmentStage) obj2).getOrder());
            default:
                return ComparisonsKt.compareValues(((RecruitmentStage) obj).getOrder(), ((RecruitmentStage) obj2).getOrder());
        }
    }
}
