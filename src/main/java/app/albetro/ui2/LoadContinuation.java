/*
 * Coroutine body that calls load on its ReceivingStateHolder and returns without suspending.
 * create binds a new copy to the same holder with the given continuation, and invoke builds that
 * copy and runs invokeSuspend with f7.B_2.a, so each invoke calls load exactly once.
 */
package app.albetro.ui2;

public final class LoadContinuation extends m7.i_2 implements t7.e_2 {
    public final ReceivingStateHolder holder;

    public LoadContinuation(ReceivingStateHolder receivingStateHolder, k7.d_2 continuation) {
        super(2, continuation);
        this.holder = receivingStateHolder;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new LoadContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadContinuation loadContinuation = (LoadContinuation) create((D7.D_2) obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        loadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj goes to L5.C4_2.c before load runs, so if that call throws, load is not reached.
        L5.C4_2.c(obj);
        this.holder.load();
        return f7.B_2.a;
    }
}
