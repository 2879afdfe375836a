/*
 * Resumes CycleCountViewModel.fetchApprovalStatus after a suspension. invokeSuspend keeps the
 * resumed result in value, sets the top bit of suspendFlags, and calls the static method again
 * with owner, 0 and this continuation.
 */
package app.approval;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CycleCountViewModel savedViewModel;
    public Object value;
    public final CycleCountViewModel owner;
    public int suspendFlags;

    public ResumableContinuation(CycleCountViewModel owner,
                                 kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CycleCountViewModel.fetchApprovalStatus(this.owner, 0, this);
    }
}
