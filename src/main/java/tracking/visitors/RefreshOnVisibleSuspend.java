/*
 * Coroutine body that requests the next page of visitors when the captured visibility value is
 * true, and does nothing when it is false. Like the other bodies here, invoke builds a fresh copy
 * and runs it directly, and a failed result is rethrown before the value is read.
 */
package tracking.visitors;

import C0.c1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import f7.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.Continuation;

import m7.SuspendLambda;

import t7.Function2;

public final class RefreshOnVisibleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its value is read as a Boolean each time the body runs; a value that is not a Boolean makes
     * the cast fail.
     */
    public final c1_2 visibleFlow;
    public final VisitorsViewModel viewModel;


    public RefreshOnVisibleSuspend(VisitorsViewModel visitorsViewModel, c1_2 visibleRefresh, Continuation continuation) {
        super(2, continuation);
        this.viewModel = visitorsViewModel;
        this.visibleFlow = visibleRefresh;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshOnVisibleSuspend(this.viewModel, this.visibleFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshOnVisibleSuspend continuation = (RefreshOnVisibleSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // loadNextPage makes its own hasMore and loading checks, so a true value while a page is
        // loading starts nothing more.
        if (((Boolean) this.visibleFlow.getValue()).booleanValue()) {
            this.viewModel.loadNextPage();
        }
        return Unit.a;
    }
}
