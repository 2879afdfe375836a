/*
 * Coroutine body that calls onReady only when the PrecoDeFamiliaUiState held in stateHolder
 * reports a batch outcome with at least one applied entry.
 */
package app.albetro.model;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PendingCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onReady;
    public final C0.e0_2 stateHolder;

    public PendingCountContinuation(Function0 clickHandler, C0.e0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.onReady = clickHandler;
        this.stateHolder = mutableState;
    }

    /**
     * Each start gets a new instance sharing the same callback and state holder.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingCountContinuation(this.onReady, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingCountContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The outcome is read once, when the body runs. Later changes to stateHolder do not rerun
        // this check.
        BatchOutcome batchOutcome = ((PrecoDeFamiliaUiState) this.stateHolder.getValue()).getDesfecho();
        // A null outcome counts as 0. Applied 3 invokes onReady, while applied 0 or no outcome
        // does nothing.
        if ((batchOutcome != null ? batchOutcome.applied : 0) > 0) {
            this.onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
