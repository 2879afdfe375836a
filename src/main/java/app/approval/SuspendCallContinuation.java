/*
 * Stores the resumed value, sets the top bit of label, then calls VarianceApprovalUi.loadApproval
 * again with null, 0 and itself.
 */
package app.approval;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.albetro.ui4.VarianceApprovalUi;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SuspendCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VarianceApprovalUi.loadApproval(null, 0, this);
    }
}
