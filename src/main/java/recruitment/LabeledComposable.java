/*
 * Function2 that calls RecruitmentsKt.LabeledComposable again with the stored label and weight.
 * The composer is taken from the first argument, and the second argument is unboxed but not used.
 */
package recruitment;

import L5.RecruitmentsKt;

import f7.Unit;

import t7.Function2;

public final class LabeledComposable implements Function2 {
    public final int $$changed;
    public final String $label;
    public final double $weight;

    public LabeledComposable(String label, double weight, int changed) {
        this.$label = label;
        this.$weight = weight;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        C0.p_2 composer = (C0.p_2) p1;
        ((Integer) p2).intValue();
        // The stored changed value is ORed with 1, and C0.d_2.c0 turns it into the flags passed
        // on.
        int iUpdateChangedFlags = C0.d_2.c0(this.$$changed | 1);
        RecruitmentsKt.LabeledComposable(this.$label, this.$weight, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
