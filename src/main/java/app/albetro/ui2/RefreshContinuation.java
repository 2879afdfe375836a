/*
 * Coroutine body that calls refresh on its ReceivingStateHolder and returns without suspending.
 * create binds a new copy to the same holder with the given continuation, and invoke builds that
 * copy and runs invokeSuspend with f7.B_2.a, so each invoke calls refresh exactly once.
 */
package app.albetro.ui2;

public final class RefreshContinuation extends m7.i_2 implements t7.e_2 {
    public final ReceivingStateHolder holder;

    public RefreshContinuation(ReceivingStateHolder receivingStateHolder, k7.d_2 continuation) {
        super(2, continuation);
        this.holder = receivingStateHolder;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new RefreshContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshContinuation refreshContinuation = (RefreshContinuation) create((D7.D_2) obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj goes to L5.C4_2.c before refresh runs, so if that call throws, refresh is skipped.
        L5.C4_2.c(obj);
        this.holder.refresh();
        return f7.B_2.a;
    }
}
