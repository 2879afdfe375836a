/*
 * Stores a list, a one-argument callback and a K0.e_2 value, and passes them to
 * FulfillmentComposablesKt.showListOrEmpty when invoked with a composer and an integer. The mode
 * is read, but both branches make the same call, so it does not change the outcome.
 */
package app.checklist.ui;

import app.albetro.ui4.FulfillmentComposablesKt;

import java.util.List;

public final class ListActionDispatch implements r7.e_2 {
    public final int mode;
    public final List items;
    public final kotlin.jvm.functions.Function1 callback;
    public final K0.e_2 source;
    public final int flags;

    public ListActionDispatch(List list, kotlin.jvm.functions.Function1 n0Var, K0.e_2 dVar, int flags, int mode) {
        this.mode = mode;
        this.items = list;
        this.callback = n0Var;
        this.source = dVar;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // The composer cast and the check on the boxed argument run before the switch, so a wrong
        // type or a null second argument throws in every mode.
        switch (i10) {
            case 0:
                {
                    int updateChangedFlags = C0.d_2.c0(this.flags | 1);
                    K0.e_2 source = this.source;
                    FulfillmentComposablesKt.showListOrEmpty(this.items, this.callback, source, composer,
                            updateChangedFlags);
                    return d7.B_2.a;
                }
            default:
                {
                    int updateChangedFlags2 = C0.d_2.c0(this.flags | 1);
                    K0.e_2 source2 = this.source;
                    FulfillmentComposablesKt.showListOrEmpty(this.items, this.callback, source2, composer,
                            updateChangedFlags2);
                    return d7.B_2.a;
                }
        }
    }
}
