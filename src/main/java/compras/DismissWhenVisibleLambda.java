/*
 * Coroutine body that reads the visivel state holder when it runs and calls loadNextPage on the
 * view model only if the holder contains true; otherwise it does nothing.
 */
package compras;

import C0.c1_2;

import J5.W3_2;

public final class DismissWhenVisibleLambda extends k7.i_2 implements r7.e_2 {

    public final ComprasViewModel $viewModel;
    public final c1_2 $visivel$delegate;

    public DismissWhenVisibleLambda(ComprasViewModel viewModel, c1_2 visivel, i7.d_2 completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.$visivel$delegate = visivel;
    }

    @Override
    public final i7.d_2 create(Object o, i7.d_2 completion) {
        // Builds a fresh instance with the same view model and state holder, so each run starts
        // with new coroutine state.
        return new DismissWhenVisibleLambda(this.$viewModel, this.$visivel$delegate, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DismissWhenVisibleLambda lambda = (DismissWhenVisibleLambda) create((B7.E_2) o, (i7.d_2) o1);
        d7.B_2 unit = d7.B_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        // getValue is cast to Boolean and unboxed, so the holder must contain a non-null Boolean.
        if ((Boolean) this.$visivel$delegate.getValue()) {
            this.$viewModel.loadNextPage();
        }
        return d7.B_2.a;
    }
}
