/*
 * Coroutine body that starts the view model's first data load. A run that finds initialized false
 * sets the flag and calls loadInitialData; any later run does nothing. create binds a fresh copy
 * to the same view model for each launch, and invoke runs that copy straight through, returning
 * d7.B_2.a.
 */
package app.albetro.scheduling;

import J5.W3_2;

public final class BrivavioInitLambda extends k7.i_2 implements r7.e_2 {
    public final BrivavioViewModel viewModel;

    public BrivavioInitLambda(BrivavioViewModel viewModel, i7.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 completion) {
        return new BrivavioInitLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BrivavioInitLambda lambda = (BrivavioInitLambda) create((B7.E_2) scope, (i7.d_2) completion);
        d7.B_2 unit = d7.B_2.a;
        // The body never suspends, so its return value can be ignored and d7.B_2.a returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        BrivavioViewModel viewModel = this.viewModel;
        // load only once per view model
        if (!viewModel.initialized) {
            // The flag is set before loading starts. A later run, even one made while the load is
            // still in flight, therefore sees true and does not start a second load.
            viewModel.initialized = true;
            viewModel.loadInitialData();
        }
        return d7.B_2.a;
    }
}
