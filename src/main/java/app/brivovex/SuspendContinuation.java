/*
 * Continuation state for ErrorUtils.runWrapped. On resume it stores the result, sets the sign bit
 * of label and reenters runWrapped with a null first argument and itself.
 */
package app.brivovex;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;
import app.albetro.ui4.ErrorUtils;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ErrorUtils.runWrapped(null, this);
    }
}
