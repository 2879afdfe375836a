/*
 * Continuation for resuming SyteNoViewModel.sendReviewMessage, keeping its last result and flags
 * between resumptions.
 */
package app.syteno.ui;

public final class RetryLoadContinuation extends m7.ContinuationImpl {
    public SyteNoViewModel viewModel;
    public Object lastResult;
    public int suspendFlags;
    public final SyteNoViewModel owner;

    public RetryLoadContinuation(SyteNoViewModel syteNoViewModel, m7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = syteNoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the top bit and leaves the lower bits of suspendFlags as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.sendReviewMessage(0L, 0L, null, this);
    }
}
