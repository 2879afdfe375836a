/*
 * Adapts ProductUtils.buttonRow to a two-argument callback that takes a C0.p_2 composer and an
 * Integer, and forwards the captured view model, flag, flags and index.
 */
package app.albetro.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final ProductsViewModel owner;
    public final boolean flag;
    public final int flags;
    public final int index;

    public ButtonLambda(ProductsViewModel productsViewModel, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = productsViewModel;
        this.flag = z;
        this.flags = i;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument must be an Integer. The cast fails on any other type and getClass
        // throws on null, both before any row is drawn.
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // Both branches are identical, so kind does not change the outcome.
        switch (i) {
            case 0:
                // The low bit is forced on before C0.d_2.c0: flags 6 becomes 7, while flags 7
                // stays 7.
                int changedInstance = C0.d_2.c0(this.flags | 1);
                ProductsViewModel productsViewModel = this.owner;
                ProductUtils.buttonRow(productsViewModel, this.flag, composer, changedInstance, this.index);
                return Unit.INSTANCE;
            default:
                int changedInstance2 = C0.d_2.c0(this.flags | 1);
                ProductsViewModel productsViewModel2 = this.owner;
                ProductUtils.buttonRow(productsViewModel2, this.flag, composer, changedInstance2, this.index);
                return Unit.INSTANCE;
        }
    }
}
