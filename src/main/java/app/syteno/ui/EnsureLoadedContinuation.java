/*
 * Runs once as a coroutine body and triggers SyteNoViewModel.reload only when no stats are loaded
 * and no load is running.
 */
package app.syteno.ui;

import G7.Z_2;

import L5.C4_2;

public final class EnsureLoadedContinuation extends m7.SuspendLambda implements t7.Function2 {
    public final SyteNoViewModel viewModel;

    public EnsureLoadedContinuation(SyteNoViewModel viewModel, k7.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final k7.Continuation create(Object value, k7.Continuation continuation) {
        return new EnsureLoadedContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EnsureLoadedContinuation ensureLoadedContinuation = (EnsureLoadedContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (k7.Continuation) continuation);
        f7.Unit unit = f7.Unit.INSTANCE;
        ensureLoadedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons;
        coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        SyteNoViewModel syteNoViewModel = this.viewModel;
        Z_2 mutableStateFlow = syteNoViewModel.stateFlow;
        // Load only when nothing is loaded yet and no load is running.
        if (((SyteNoUiState) mutableStateFlow.getValue()).stats == null && !((SyteNoUiState) mutableStateFlow.getValue()).isLoading) {
            // Example: stats null with isLoading false reloads, while stats null with isLoading
            // true, or any stats present, leaves the state untouched.
            syteNoViewModel.reload();
        }
        return f7.Unit.INSTANCE;
    }
}
