/*
 * Forwards a composer call to InventoryComposables.ProductsContent with the owner view model, flag
 * and argument captured at construction, and returns Unit.
 */
package app.albetro.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final int kind;
    public final ProductsViewModel owner;
    public final boolean flag;
    /**
     * This is the stored flag word, not the one passed to invoke. That one is only cast to Integer
     * and otherwise ignored, so a non-Integer throws ClassCastException.
     */
    public final int changed;
    public final int arg;

    public ComposableCallback(ProductsViewModel owner, boolean flag, int changed, int arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.changed = changed;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int k = kind;
        C0.p_2 composer = (C0.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Both kinds make the identical call, so kind does not change behaviour.
        switch (k) {
            case 0:
                {
                    // The stored changed value has its lowest bit set before C0.d_2.c0 runs on it;
                    // with changed 4 the input is 5.
                    int changedFlags = C0.d_2.c0(this.changed | 1);
                    boolean flagValue = this.flag;
                    int argValue = this.arg;
                    InventoryComposables.ProductsContent(owner, flagValue, composer, changedFlags, argValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = C0.d_2.c0(this.changed | 1);
                    InventoryComposables.ProductsContent(owner, this.flag, composer, changedFlags, this.arg);
                    return Unit.INSTANCE;
                }
        }
    }
}
