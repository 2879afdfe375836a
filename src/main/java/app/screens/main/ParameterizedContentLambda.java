/*
 * Captures a label, size, ratio and weight, and when invoked with a p_2 and an int renders them
 * through FeatureScreens.StatCard.
 */
package app.screens.main;

import C0.p_2;

import app.albetro.ui4.FeatureScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContentLambda implements Function2 {
    public final int changedFlags;
    public final double ratio;
    public final String label;
    public final int size;
    public final float weight;

    public ParameterizedContentLambda(String str, int i, double d, float f, int i2) {
        this.label = str;
        this.size = i;
        this.ratio = d;
        this.weight = f;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();

        // The int argument is ignored and the flags captured at construction are used instead,
        // with bit 0 forced on, so 6 becomes 7 and 7 stays 7.
        FeatureScreens.StatCard(this.label, this.size, this.ratio, this.weight, composer, C0.d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
