/*
 * Stores the resumed value, sets the top bit of label, then calls
 * VarianceApprovalUi.submitDecision again with null, 0, null, null and itself.
 */
package app.approval;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.albetro.ui4.VarianceApprovalUi;

public final class SuspendDispatchContinuation extends ContinuationImpl {

    public ApprovalsUiState decision;
    public Object result;
    public int label;

    public SuspendDispatchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VarianceApprovalUi.submitDecision(null, 0, null, null, this);
    }
}
