/*
 * Coroutine body that asks a CycleCountViewModel to load the cycle count for requestId, skipping
 * the request when that id is already pending and its count is loaded. It finishes without
 * suspending, returning Unit on its first run.
 */
package app.approval;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateRefreshSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CycleCountViewModel viewModel;
    public final int requestId;

    public StateRefreshSuspendLambda(CycleCountViewModel viewModel, int requestId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh copy carrying the same viewModel and requestId.
        return new StateRefreshSuspendLambda(this.viewModel, this.requestId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StateRefreshSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CycleCountViewModel cycleCountViewModel = this.viewModel;
        Integer pending = cycleCountViewModel.pendingLocationId;
        int i = this.requestId;
        // Example: pending 5, request 5 and a loaded count does nothing; request 7, or a null
        // count, proceeds.
        if (pending == null || pending.intValue() != i || ((CycleCountDetailState) cycleCountViewModel.stateFlow.getValue()).count == null) {
            cycleCountViewModel.pendingLocationId = i;
            // While busy is set the doors load is not launched again; the count load below runs
            // either way.
            if (!cycleCountViewModel.busy) {
                cycleCountViewModel.busy = true;
                B7.H_2.v(ViewModelKt.getViewModelScope(cycleCountViewModel), null, null, new LoadDoorsContinuation(cycleCountViewModel, null), 3);
            }
            cycleCountViewModel.loadCycleCount(i, null);
        }
        return Unit.INSTANCE;
    }
}
