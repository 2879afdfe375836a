/*
 * Coroutine body that asks the visitors view model to refresh only when its state holds no
 * visitors and no load is running. It finishes without suspending: invoke builds a fresh copy and
 * runs its body directly, and a failed result passed in is rethrown before the state is read.
 */
package tracking.visitors;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import u4.TrackingUiState;

import f7.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.Continuation;

import m7.SuspendLambda;

import t7.Function2;

public final class LoadVisitorsIfEmptySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisitorsViewModel viewModel;


    public LoadVisitorsIfEmptySuspend(VisitorsViewModel visitorsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = visitorsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadVisitorsIfEmptySuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadVisitorsIfEmptySuspend continuation = (LoadVisitorsIfEmptySuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VisitorsViewModel model = this.viewModel;
        MutableStateFlow<TrackingUiState> state = model.uiState;
        // Both conditions are needed: an empty list during a running load would otherwise start a
        // second, overlapping refresh.
        if (state.getValue().getVisitors().isEmpty() && !state.getValue().isLoading()) {
            model.refresh();
        }
        return Unit.a;
    }
}
