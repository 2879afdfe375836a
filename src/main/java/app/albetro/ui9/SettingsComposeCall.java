/*
 * A composition callback that calls CounterRow again with the title, numbers, onPlus and defaults
 * captured at construction; the second invoke argument is not used.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComposeCall implements Function2 {
    public final String title;
    public final int left;
    public final int right;
    public final int onMinus;
    public final Function1 onPlus;
    public final int changed;
    public final int defaults;

    public SettingsComposeCall(String title, int left, int right, int onMinus, Function1 onPlus, int changed, int defaults) {
        this.title = title;
        this.left = left;
        this.right = right;
        this.onMinus = onMinus;
        this.onPlus = onPlus;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a C0.p_2, or the cast throws.
        C0.p_2 composer = (C0.p_2) p1;
        // changed gets bit 1 set before passing through C0.d_2.c0; defaults goes to CounterRow
        // unchanged as its last argument.
        int flags = C0.d_2.c0(changed | 1);
        String title = this.title;
        Function1 onPlus = this.onPlus;
        int defaults = this.defaults;
        CounterRowKt.CounterRow(title, left, right, this.onMinus, onPlus, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
