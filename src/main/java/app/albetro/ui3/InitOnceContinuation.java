package app.albetro.ui3;

public final class InitOnceContinuation extends k7.i_2 implements r7.e_2 {
    public final AmbassadorViewModel viewModel;

    public InitOnceContinuation(AmbassadorViewModel viewModel, i7.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 completion) {
        return new InitOnceContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((InitOnceContinuation)this.create(((B7.E_2)scope), ((i7.d_2)completion))).invokeSuspend(d7.B_2.a);
        return d7.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(outcome);
        AmbassadorViewModel viewModel = this.viewModel;
        // Runs the initialization only on the first call
        if(!viewModel.initialized) {
            // The flag is set before loadMarketingPlan runs, so a repeat call during or after it is
            // skipped, and a failure inside loadMarketingPlan is never retried.
            viewModel.initialized = true;
            viewModel.loadMarketingPlan();
        }
        return d7.B_2.a;
    }
}
