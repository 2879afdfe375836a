/*
 * Continuation for CycleCountLoadResult.process. invokeSuspend stores the resumed result, sets the
 * top bit of state, and calls process again with this continuation.
 */
package app.biometric;

public final class ApprovalContinuation extends m7.c_2 {
    public CycleCountLoadResult savedOwner;
    public Object lastResult;
    public final CycleCountLoadResult owner;
    public int state;

    public ApprovalContinuation(CycleCountLoadResult cycleCountLoadResult, m7.c_2 completion) {
        super(completion);
        this.owner = cycleCountLoadResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
