/*
 * Callback that draws one of three metric or stat cards, chosen by variant. The card is built from
 * a label, a description, a b1.d_2 value, a long value and a q_2 value. Each call forwards the
 * stored fields, the first argument cast to p_2, and the flags with bit 0 set through d_2.c0; the
 * second argument is ignored.
 */
package forecast;

import C0.p_2;

import O0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.WebhookScreens;

public final class ForecastScreenLambda implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final String description;
    public final int flags;
    public final String label;
    public final q_2 style;
    public final long spacing;
    public final b1.d_2 typography;

    /**
     * This constructor always sets variant 0, so it can only produce renderIconMetric.
     */
    public ForecastScreenLambda(String str, String str2, b1.d_2 icon, long j, q_2 modifier, int i) {
        this.variant = 0;
        this.label = str;
        this.description = str2;
        this.typography = icon;
        this.spacing = j;
        this.style = modifier;
        this.flags = i;
    }

    /**
     * General form: the last int picks the variant, and any value other than 0 or 1 renders
     * WebhookScreens.renderStatCard.
     */
    public ForecastScreenLambda(q_2 modifier, b1.d_2 icon, long j, String str, String str2, int i, int i2) {
        this.variant = i2;
        this.style = modifier;
        this.typography = icon;
        this.spacing = j;
        this.label = str;
        this.description = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // All three targets take the same argument order: flags, long, p_2, q_2, b1.d_2,
                // label, description.
                ForecastScreensKt.renderIconMetric(C0.d_2.c0(this.flags | 1), this.spacing, (p_2) obj, this.style, this.typography, this.label, this.description);
                return Unit.INSTANCE;
            case 1:
                InventoryComponents.StatCard(C0.d_2.c0(this.flags | 1), this.spacing, (p_2) obj, this.style, this.typography, this.label, this.description);
                return Unit.INSTANCE;
            default:
                WebhookScreens.renderStatCard(C0.d_2.c0(this.flags | 1), this.spacing, (p_2) obj, this.style, this.typography, this.label, this.description);
                return Unit.INSTANCE;
        }
    }
}
