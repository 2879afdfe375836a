/*
 * Coroutine body that calls reset on the view model only when the cadence list is empty and not
 * loading. It has no suspension points and finishes in one pass. Each invoke builds a fresh
 * instance through create for the given scope and continuation, then runs invokeSuspend with Unit.
 */
package app.cadences.jobs;

import G7.Z_2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearEmptyStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CadenceViewModel $viewModel;

    public ClearEmptyStateSuspend(CadenceViewModel viewModel, Continuation completion) {
        super(2, completion);
        $viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ClearEmptyStateSuspend) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state is read.
        ResultKt.throwOnFailure(p0);
        CadenceViewModel this_viewModel = $viewModel;
        Z_2 listState = this_viewModel.listState;
        // Resets only when the list is empty and nothing is loading.
        if (((CadenceListUiState) listState.getValue()).cadences.isEmpty() && !((CadenceListUiState) listState.getValue()).loading) {
            this_viewModel.reset();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        // Only the view model is copied, so each run reads the list state anew.
        return new ClearEmptyStateSuspend($viewModel, p1);
    }
}
