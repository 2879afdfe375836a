/*
 * Coroutine body that triggers a receivables load once per view model. Each run checks the view
 * model's initialized flag and calls refresh only when the flag was unset.
 */
package app.albetro.finance;

import app.brivovex.ReceivablesViewModel;

public final class InitialLoadAction extends m7.i_2 implements t7.e_2 {

    public final ReceivablesViewModel viewModel;

    public InitialLoadAction(ReceivablesViewModel financeViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = financeViewModel;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return new InitialLoadAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance for the given continuation, runs its body at once and
        // returns f7.B_2.a whatever the body returns.
        InitialLoadAction action = (InitialLoadAction)create(((D7.D_2)scope), ((k7.d_2)continuation));
        f7.B_2 unit = f7.B_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(result);
        ReceivablesViewModel financeViewModel = this.viewModel;
        // Reload only on the first run.
        if (!financeViewModel.initialized) {
            // The flag is set before refresh is called, so any later run on the same view model
            // finds it true and skips the reload.
            financeViewModel.initialized = true;
            financeViewModel.refresh();
        }
        return f7.B_2.a;
    }
}
