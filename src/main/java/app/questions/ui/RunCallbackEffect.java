/*
 * Runs a captured Function0 once inside a coroutine. invoke creates a fresh instance holding the
 * same callback through create and calls invokeSuspend with Unit. The body calls the callback and
 * returns without suspending, so anything the callback throws surfaces from that call.
 */
package app.questions.ui;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Runs the given callback from a coroutine. */
public final class RunCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> callback;

    public RunCallbackEffect(Function0<Unit> callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new RunCallbackEffect(callback, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((RunCallbackEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The callback runs only after the incoming result has been passed to
        // ResultUtils.throwOnFailure, on whatever thread resumes the coroutine.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
