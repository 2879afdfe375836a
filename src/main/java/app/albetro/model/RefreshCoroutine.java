/*
 * Coroutine body that calls refresh on a ProductDetailViewModel once and finishes without
 * suspending. invoke creates a fresh instance for the same owner and runs the body directly with
 * f7.B_2.a.
 */
package app.albetro.model;

import L5.C4_2;

public final class RefreshCoroutine extends m7.i_2 implements t7.e_2 {
    public final ProductDetailViewModel owner;

    public RefreshCoroutine(ProductDetailViewModel owner, k7.d_2 continuation) {
        this.owner = owner;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return new RefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((D7.D_2) scope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // C4_2.c runs on the incoming result before refresh, and any exception from refresh
        // propagates to the caller.
        C4_2.c(result);
        this.owner.refresh();
        return f7.B_2.a;
    }
}
