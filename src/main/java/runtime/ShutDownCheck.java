/*
 * Suspend predicate that reports whether its argument is the ShutDown ContactKind. Each invocation
 * builds a new instance through create, stores the argument in state, then runs invokeSuspend once
 * without suspending.
 */
package runtime;

import i7.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShutDownCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ShutDownCheck(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ShutDownCheck shutDownCheck = new ShutDownCheck(2, $completion);
        // invokeSuspend reads the argument back from this field, so create must set it before the
        // body runs.
        shutDownCheck.state = value;
        return shutDownCheck;
    }

    @Override
    public final Object invoke(Object status, Object continuation) {
        return ((ShutDownCheck) this.create(status, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ContactKind status = (ContactKind) this.state;
        // A state that is not a ContactKind fails the cast, a null state gives false, and the
        // boolean is returned boxed.
        return status == ContactKind.ShutDown;
    }
}
