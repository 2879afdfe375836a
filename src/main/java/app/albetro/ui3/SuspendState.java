/*
 * Records each resume value and reenters MarketingActionsViewModel.scaleBudget with itself as the
 * continuation and null as the first argument.
 */
package app.albetro.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending scaleBudget call.
public final class SuspendState extends ContinuationImpl {
    public MarketingActionsViewModel owner;
    public Object campaigns;
    public Object result;
    public int label;
    public final MarketingActionsViewModel repo;

    public SuspendState(MarketingActionsViewModel repo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit and keeps the rest; label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return repo.scaleBudget(null, this);
    }
}
