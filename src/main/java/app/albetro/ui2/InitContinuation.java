/*
 * Coroutine body that refreshes an AttributionViewModel at most once. It checks saving, sets it,
 * and then calls refresh, so later runs find saving already true and do nothing. create binds a
 * new copy to the same view model, and invoke runs that copy straight through with f7.B_2.a as its
 * input.
 */
package app.albetro.ui2;

public final class InitContinuation extends m7.i_2 implements t7.e_2 {
    public final AttributionViewModel viewModel;

    public InitContinuation(AttributionViewModel attributionViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = attributionViewModel;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new InitContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitContinuation initContinuation = (InitContinuation) create((D7.D_2) obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        initContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends and only ever returns f7.B_2.a; obj goes to L5.C4_2.c before any
        // work is done.
        L5.C4_2.c(obj);
        AttributionViewModel attributionViewModel = this.viewModel;
        // saving is set before refresh, so if refresh throws the flag stays true and later runs
        // will not retry.
        if (!attributionViewModel.saving) {
            attributionViewModel.saving = true;
            attributionViewModel.refresh();
        }
        return f7.B_2.a;
    }
}
