/*
 * Wraps a CobrancaKt.stepCard call for an OpenBalance and an action as a function of a Composer
 * and an Integer, so it can be invoked again with the captured arguments.
 */
package app.albetro.finance;

import androidx.compose.runtime.Composer;
import app.albetro.promo.CobrancaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int variant;
    public final OpenBalance vm;
    public final t7.a_2 action;
    public final int changed;

    public ScreenActionLambda(OpenBalance openBalance, t7.a_2 onAction, int changedFlags, int variantIndex) {
        variant = variantIndex;
        vm = openBalance;
        action = onAction;
        changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same stepCard call with the same arguments, whatever variant
        // holds. A null Integer still throws NullPointerException at the intValue call above.
        switch (i) {
            case 0:
                {
                    // Sets the lowest bit of changed, so 2 becomes 3, and passes the result
                    // through C0.d_2.c0.
                    int flags = C0.d_2.c0(this.changed | 1);
                    CobrancaKt.stepCard(vm, action, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = C0.d_2.c0(this.changed | 1);
                    CobrancaKt.stepCard(vm, action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
