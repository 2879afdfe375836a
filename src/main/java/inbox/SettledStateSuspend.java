/*
 * Coroutine body that finishes without suspending: create copies the two captured values into a
 * fresh instance, invoke runs that instance's body directly, and invokeSuspend reads the dismiss
 * value held inside owner once and may call the b method of onSettled.
 */
package inbox;

import kotlin.ResultKt;

import y0.h5_2;
import androidx.compose.material3.SwipeToDismissBoxValue;

import I4.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.Continuation;

import m7.SuspendLambda;

import t7.Function2;

import kotlinx.coroutines.CoroutineScope;

import f7.Unit;

/**
 * Coroutine body that calls onSettled only when owner's current value is anything other than
 * SwipeToDismissBoxValue.Settled.
 */
public final class SettledStateSuspend extends SuspendLambda implements Function2 {

    public final h5_2 owner;
    public final l_2 onSettled;

    public SettledStateSuspend(h5_2 owner, l_2 onSettled, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.onSettled = onSettled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettledStateSuspend(owner, onSettled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SettledStateSuspend continuation = (SettledStateSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so onSettled is not called after an upstream failure.
        ResultKt.throwOnFailure(result);
        // Both StartToEnd and EndToStart pass this test, so a swipe in either direction triggers
        // the callback.
        if ((SwipeToDismissBoxValue) owner.b.h.getValue() != SwipeToDismissBoxValue.Settled) {
            onSettled.b();
        }
        return Unit.a;
    }
}
