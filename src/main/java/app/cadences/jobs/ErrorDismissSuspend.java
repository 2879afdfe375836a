/*
 * Coroutine body that calls dismiss on the given action when the detail state held in a compose
 * MutableState has a non-null error. It reads that state once per run. Each invoke makes a fresh
 * instance for the scope and continuation and runs it at once.
 */
package app.cadences.jobs;

import androidx.compose.runtime.MutableState;

import app.actions.DismissAction;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorDismissSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DismissAction $onDismiss;
    public final MutableState $errorState;

    public ErrorDismissSuspend(MutableState errorState, DismissAction onDismiss, Continuation completion) {
        super(2, completion);
        $onDismiss = onDismiss;
        $errorState = errorState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ErrorDismissSuspend) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        MutableState errorState = $errorState;
        // The state's value must be a CadenceDetailUiState, or this cast throws a
        // ClassCastException.
        CadenceDetailUiState state = (CadenceDetailUiState) errorState.getValue();
        DismissAction onDismiss = $onDismiss;
        Object error = state.error;
        // A null error leaves the action uncalled, and the body just returns Unit.
        if (error != null) {
            onDismiss.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        // The constructor takes errorState before onDismiss, which is the order used here.
        return new ErrorDismissSuspend($errorState, $onDismiss, p1);
    }
}
