/*
 * Suspend block that starts the first load of the re-acceptance screen. Run in a coroutine scope,
 * it reads the view model's state and calls startAcceptance only when no page is held and loading
 * is still true, the same test as ReaceiteViewModel.load.
 */
package app.bridge;

public final class ReaceiteEffect extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {

    public final ReaceiteViewModel viewModel;

    public ReaceiteEffect(ReaceiteViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new app.bridge.ReaceiteEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.bridge.ReaceiteEffect effect =
                (app.bridge.ReaceiteEffect) create((kotlinx.coroutines.CoroutineScope) obj,
                        (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion and returns Unit directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.pelverix.ui.ResultUtils.throwOnFailure(obj);
        ReaceiteViewModel vm = this.viewModel;
        E7.c0_2 flow = vm.state;
        app.albetro.feature.legal.PaginaDoReaceite page = ((AcceptanceUiState) flow.getValue()).page;
        // A null page with loading true gives false and starts loading; a held page, or loading
        // false, gives true and does nothing.
        boolean flag = (page != null) || !((AcceptanceUiState) flow.getValue()).loading;
        if (!flag) vm.startAcceptance();
        return kotlin.Unit.INSTANCE;
    }
}
