/*
 * Runs a one-shot check on a ManifestViewModel that starts a manifest load only when its state
 * holds no manifests and no load is in progress. invoke builds a fresh copy through create and
 * runs that copy's invokeSuspend at once, so each call repeats the check against the current
 * state.
 */
package app.dispatch;

import B7.E_2;

import E7.c0_2;

import J5.W3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckEmptyCoroutine extends SuspendLambda implements Function2 {
    /**
     * The view model whose state is read and whose loadManifests may be called; create passes it
     * on to every copy.
     */
    public final ManifestViewModel this$0;

    public CheckEmptyCoroutine(ManifestViewModel manifestViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = manifestViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new CheckEmptyCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to E_2 and not kept by create; only the captured view model
        // carries over to the copy.
        CheckEmptyCoroutine checkEmptyCoroutine = (CheckEmptyCoroutine) create((E_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkEmptyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        ManifestViewModel manifestViewModel = this.this$0;
        c0_2 stateFlow = manifestViewModel.stateFlow;
        // Loads only when nothing is shown and no load is running.
        if (((DispatchUiState) stateFlow.getValue()).manifests.isEmpty() && !((DispatchUiState) stateFlow.getValue()).isLoading) {
            manifestViewModel.loadManifests();
        }
        return Unit.INSTANCE;
    }
}
