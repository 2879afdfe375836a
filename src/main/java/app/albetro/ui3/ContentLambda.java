/*
 * Stores the arguments of one ScreenComposablesKt.ProgressBar call so it can be repeated: invoke
 * takes a composer and an Integer, and calls ProgressBar again with the stored label, count,
 * total, modifier and mask.
 */
package app.albetro.ui3;

import app.albetro.ui4.ScreenComposablesKt;

public final class ContentLambda implements r7.e_2 {
    public final int changed;
    public final int count;
    public final String label;
    public final V0.t_2 modifier;
    public final int mask;
    public final int total;

    public ContentLambda(String label, int count, int total, V0.t_2 modifier, int changed, int mask) {
        super();
        this.label = label;
        this.count = count;
        this.total = total;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer)changedArgument).intValue();
        // The second argument is unboxed but its value is unused; changed | 1 sets the lowest bit
        // of the stored flags before C0.d_2.c0 is applied.
        ScreenComposablesKt.ProgressBar(this.label, this.count, this.total, this.modifier, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1), this.mask);
        return d7.B_2.a;
    }
}
