/*
 * Holds the paused state of MarketingViewModel.loadActionQueue so that call can carry on where it
 * stopped; invokeSuspend stores the value it was resumed with and calls loadActionQueue again.
 */
package app.albetro.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionQueueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ScreenActionThunk thunk;
    public final MarketingViewModel this$0;
    public MarketingViewModel vm;

    public ActionQueueContinuation(MarketingViewModel marketingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = marketingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this same object back rather than a new one, so loadActionQueue sees the saved
        // label and fields.
        return MarketingViewModel.loadActionQueue(this.this$0, this);
    }
}
