/*
 * Coroutine body that launches CreativeStudioViewModel's loading coroutine unless the view model's
 * initialized flag is already set: invoke builds a fresh instance bound to the given completion
 * and runs its invokeSuspend, which checks and sets the flag.
 */
package app.albetro.ui3;

public final class RefreshContinuation extends k7.i_2 implements r7.e_2 {
    public final CreativeStudioViewModel viewModel;

    public RefreshContinuation(CreativeStudioViewModel viewModel, i7.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 completion) {
        return new RefreshContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((RefreshContinuation)this.create(((B7.E_2)scope), ((i7.d_2)completion))).invokeSuspend(d7.B_2.a);
        return d7.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(outcome);
        CreativeStudioViewModel viewModel = this.viewModel;
        // Launches the loading job only on the first call
        if(!viewModel.initialized) {
            // Setting the flag before launching means a repeat call, even while the load is still
            // running, starts no second job.
            viewModel.initialized = true;
            B7.H_2.v(androidx.lifecycle.S_2.i(viewModel), null, null, new CreativeStudioInitCoroutine(viewModel, null), 3);
        }
        return d7.B_2.a;
    }
}
