/*
 * Holds the paused state of MarketingViewModel.loadDecisions so that call can carry on where it
 * stopped; invokeSuspend stores the value it was resumed with and calls loadDecisions again.
 */
package app.albetro.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecisionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ScreenActionThunk thunk;
    public final MarketingViewModel this$0;
    public MarketingViewModel vm;

    public DecisionsContinuation(MarketingViewModel marketingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = marketingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this same object back rather than a new one, so loadDecisions sees the saved
        // label and fields.
        return MarketingViewModel.loadDecisions(this.this$0, this);
    }
}
