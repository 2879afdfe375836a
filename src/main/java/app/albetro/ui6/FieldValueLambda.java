/*
 * Defers a call to InventoryComposables.ProductImage. The constructor captures the text, a float
 * corner value and changed bits, and invoke forwards them with the C0.p_2 cast from its first
 * argument.
 */
package app.albetro.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldValueLambda implements Function2 {
    public final String $text;
    public final float $corner;
    public final int $$changed;

    public FieldValueLambda(String str, float f, int i) {
        this.$text = str;
        this.$corner = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before C0.d_2.c0, e.g. 2 becomes 3.
        int updateChangedFlags = C0.d_2.c0(this.$$changed | 1);
        InventoryComposables.ProductImage(this.$text, this.$corner, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
