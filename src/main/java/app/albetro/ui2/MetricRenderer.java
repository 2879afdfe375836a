/*
 * Render callback for one labelled metric whose value may be null. The constructor used fixes the
 * target: (String, Double, int) picks PromoCardsKt.renderMetric, and (Double, String, int) picks
 * ProductUtils.renderMetricValue. Both targets get the changed flags with bit 0 set, then the
 * composer, the value and the label.
 */
package app.albetro.ui2;

import app.albetro.model.ProductUtils;
import app.albetro.promo.PromoCardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricRenderer implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final String $label;
    public final Double $value;

    /**
     * The order of the parameter types, not their names, picks the target, so swapping a call's
     * first two arguments switches renderers.
     */
    public MetricRenderer(Double d, String str, int i) {
        this.$r8$classId = 1;
        this.$label = str;
        this.$value = d;
        this.$$changed = i;
    }

    public MetricRenderer(String str, Double d, int i) {
        this.$r8$classId = 0;
        this.$label = str;
        this.$value = d;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                PromoCardsKt.renderMetric(C0.d_2.c0(this.$$changed | 1), (C0.p_2) obj, this.$value, this.$label);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ProductUtils.renderMetricValue(C0.d_2.c0(this.$$changed | 1), (C0.p_2) obj, this.$value, this.$label);
                return Unit.INSTANCE;
        }
    }
}
