/*
 * Coroutine body that starts RefreshComprasLambda in the view model's viewModelScope unless the
 * view model's sincronizando flag is already set, and sets that flag when it does start it.
 */
package compras;

import J5.W3_2;

import androidx.lifecycle.ViewModelKt;

public final class SyncLaunchLambda extends k7.i_2 implements r7.e_2 {

    public final ComprasViewModel this$0;

    public SyncLaunchLambda(ComprasViewModel viewModel, i7.d_2 completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final i7.d_2 create(Object o, i7.d_2 completion) {
        return new SyncLaunchLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke builds a fresh instance through create and runs invokeSuspend on it directly,
        // returning d7.B_2.a whatever that call returns.
        SyncLaunchLambda lambda = (SyncLaunchLambda) create((B7.E_2) o, (i7.d_2) o1);
        d7.B_2 unit = d7.B_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        ComprasViewModel viewModel = this.this$0;
        // Only one sync runs at a time.
        if (!viewModel.sincronizando) {
            // The flag is set before the launch, so a second run that finds it true starts
            // nothing.
            viewModel.sincronizando = true;
            B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshComprasLambda(viewModel, null), 3);
        }
        return d7.B_2.a;
    }
}
