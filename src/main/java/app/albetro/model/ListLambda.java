/*
 * Wraps one of two list-row composables as a two-argument callback taking a composer and an
 * Integer. The (long, List) constructor sets kind 0 and the (List, long) constructor sets kind 1,
 * so argument order alone picks the row.
 */
package app.albetro.model;

import app.albetro.promo.PromoListComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final int kind;
    public final long id;
    public final List list;
    public final Function1 onEvent;
    public final int flags;

    // Constructor for ProductUtils.listRow(...)
    public ListLambda(long id, List list, Function1 onEvent, int flags) {
        this.kind = 0;
        this.id = id;
        this.list = list;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    // Constructor for PromoListComposables.listRow(...)
    public ListLambda(List list, long id, Function1 onEvent, int flags) {
        this.kind = 1;
        this.list = list;
        this.id = id;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the promo branch. Both branches force the low bit of flags
        // before C0.d_2.c0, so flags 4 becomes 5.
        switch (this.kind) {
            case 0:
                // In both branches the second argument must be a non-null Integer, since it is
                // cast and then dereferenced.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int changedInstance = C0.d_2.c0(this.flags | 1);
                ProductUtils.listRow(changedInstance, this.id, composer, this.list, this.onEvent);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedInstance2 = C0.d_2.c0(this.flags | 1);
                PromoListComposables.listRow(changedInstance2, this.id, composer2, this.list, this.onEvent);
                return Unit.INSTANCE;
        }
    }
}
