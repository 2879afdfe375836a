/*
 * Runs once as a coroutine body and asks the ReturnsViewModel to load returns only when its list
 * is empty and no load is in progress.
 */
package app.returns;

import G7.Z_2;

import L5.C4_2;

public final class ReturnsLoadCheck extends m7.SuspendLambda implements t7.Function2 {
    public final ReturnsViewModel viewModel;

    public ReturnsLoadCheck(ReturnsViewModel returnsViewModel, k7.Continuation continuation) {
        super(2, continuation);
        this.viewModel = returnsViewModel;
    }

    @Override
    public final k7.Continuation create(Object value, k7.Continuation continuation) {
        return new ReturnsLoadCheck(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReturnsLoadCheck returnsLoadCheck = (ReturnsLoadCheck) create((kotlinx.coroutines.CoroutineScope) scope, (k7.Continuation) continuation);
        f7.Unit unit = f7.Unit.INSTANCE;
        returnsLoadCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons;
        coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        ReturnsViewModel returnsViewModel = this.viewModel;
        Z_2 mutableStateFlow = returnsViewModel.state;
        // Both conditions are needed. With an empty list but isLoading true, no second load
        // starts, and a non-empty list is never reloaded from here.
        if (((ReturnsUiState) mutableStateFlow.getValue()).returns.isEmpty() && !((ReturnsUiState) mutableStateFlow.getValue()).isLoading) {
            returnsViewModel.loadReturns();
        }
        return f7.Unit.INSTANCE;
    }
}
