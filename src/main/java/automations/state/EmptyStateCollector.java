/*
 * A coroutine body, created with arity 2, that checks the AutomationsViewModel state once. It
 * calls loadCentral only when the automation list is empty and no load is in progress. invoke
 * builds a fresh instance through create and runs invokeSuspend directly, then returns f7.B_2.a.
 * invokeSuspend returns f7.B_2.a on both paths and never returns the suspended marker.
 */
package automations.state;

import L5.C4_2;

public final class EmptyStateCollector extends m7.i_2 implements t7.e_2 {
    public final AutomationsViewModel viewModel;

    public EmptyStateCollector(AutomationsViewModel viewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final k7.d_2 create(Object o, k7.d_2 continuation) {
        return new EmptyStateCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to D7.D_2, but create ignores it, so only the continuation is
        // carried into the new instance.
        EmptyStateCollector collector = (EmptyStateCollector) create((D7.D_2) o, (k7.d_2) o1);
        f7.B_2 unit = f7.B_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        AutomationsViewModel model = viewModel;
        kotlinx.coroutines.flow.StateFlow stateFlow = model.getState();
        // Load the central list only when nothing is shown and no load is running.
        if (((AutomationsUiState) stateFlow.getValue()).getAutomations().isEmpty() && !((AutomationsUiState) stateFlow.getValue()).isLoading()) {
            model.loadCentral();
        }
        return f7.B_2.a;
    }
}
