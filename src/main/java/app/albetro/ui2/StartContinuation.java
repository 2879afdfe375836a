/*
 * Coroutine body that loads a DashboardViewModel at most once. It checks started, sets it, then
 * calls load, so later runs do nothing. create binds a new copy to the same view model, and invoke
 * runs that copy straight through with f7.B_2.a as its input.
 */
package app.albetro.ui2;

public final class StartContinuation extends m7.i_2 implements t7.e_2 {
    public final DashboardViewModel viewModel;

    public StartContinuation(DashboardViewModel dashboardViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new StartContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartContinuation startContinuation = (StartContinuation) create((D7.D_2) obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        startContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        DashboardViewModel dashboardViewModel = this.viewModel;
        // started is set before load, so if load throws the flag stays true and later runs will
        // not retry.
        if (!dashboardViewModel.started) {
            dashboardViewModel.started = true;
            dashboardViewModel.load();
        }
        return f7.B_2.a;
    }
}
