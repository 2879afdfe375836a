/*
 * Adapts two row composables of the same shape to a two-argument callback. Kind 0 draws
 * ProductUtils.mediaRow for a ProductMediaItem, and any other kind draws
 * CadenceStepActions.cadenceStepRow for a SalesCadenceStep. Both receive three booleans, four
 * callbacks, the composer and the adjusted flags.
 */
package app.albetro.model;

import app.albetro.support2.CadenceStepActions;

import app.albetro.feature.cadences.SalesCadenceStep;
import app.albetro.feature.products.ProductMediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductMediaLambda implements Function2 {
    public final int kind;
    /**
     * item is typed Object so one class can serve both rows. Its runtime type must match kind, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object item;
    public final boolean flag;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final int flags;

    /**
     * kind is the last parameter and flags comes just before it. Swapping these two ints still
     * compiles but selects the other branch.
     */
    public ProductMediaLambda(Object item, boolean flag, boolean flagTwo, boolean flagThree, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer, since intValue is called on it
                // even though the result is unused.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // The low bit of flags is forced on, so flags 8 becomes 9.
                int changedInstance = C0.d_2.c0(this.flags | 1);
                ProductUtils.mediaRow((ProductMediaItem) this.item, this.flag, this.flagTwo, this.flagThree, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, changedInstance);
                break;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedInstance2 = C0.d_2.c0(this.flags | 1);
                CadenceStepActions.cadenceStepRow((SalesCadenceStep) this.item, this.flag, this.flagTwo, this.flagThree, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer2, changedInstance2);
                break;
        }
        return Unit.INSTANCE;
    }
}
