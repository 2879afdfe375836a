/*
 * Suspend block that starts loading on the captured PontoViewModel, guarded by the view model's
 * initialized flag. invoke creates a fresh copy and runs its body immediately.
 */
package app.kiosk;

import L5.C4_2;

public final class LoadDataEffect extends m7.i_2 implements t7.e_2 {
    public final PontoViewModel this$0;

    public LoadDataEffect(PontoViewModel pontoViewModel, k7.d_2 continuation) {
        this.this$0 = pontoViewModel;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new LoadDataEffect(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadDataEffect effect = (LoadDataEffect) create((D7.D_2) coroutineScope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        C4_2.c(obj);
        // The flag is flipped before startLoading runs. A second run while initialized is still
        // true skips the call, and so does a run triggered from inside startLoading.
        if (!this.this$0.initialized) {
            this.this$0.initialized = true;
            this.this$0.startLoading();
        }
        return f7.B_2.a;
    }

}
