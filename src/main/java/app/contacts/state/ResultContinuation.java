/*
 * Suspension frame for IntentUtils.fetchResult that keeps one spilled value, the resumed result
 * and the flags. invokeSuspend re-enters fetchResult and wraps whatever comes back unless it
 * signals a new suspension.
 */
package app.contacts.state;

import app.albetro.promo.IntentUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object spilledValue;
    public Object resultValue;
    public int flags;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit marks this frame as being resumed.
        this.flags |= Integer.MIN_VALUE;
        Object outcome = IntentUtils.fetchResult(null, this);
        // The suspension marker passes through unwrapped so the caller still sees that the call
        // suspended; any other outcome goes into a new f7.n_2.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new f7.n_2(outcome);
    }
}
