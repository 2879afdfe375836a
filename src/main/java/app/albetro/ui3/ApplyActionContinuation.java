/*
 * Holds the state of MarketingActionsViewModel.runAction while it is suspended: the last result,
 * the queue item and mapper in use, a view model reference and the resume label. invokeSuspend
 * records the resume value and calls runAction again with this object as its continuation.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.MarketingQueueItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyActionContinuation extends ContinuationImpl {
    public Object result;
    public MarketingQueueItem item;
    public MarketingActionMapper step;
    public int resumeLabel;
    public MarketingActionsViewModel owner;
    public final MarketingActionsViewModel host;

    public ApplyActionContinuation(MarketingActionsViewModel marketingActionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = marketingActionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this continuation as resumed so runAction continues from its saved label
        this.resumeLabel |= Integer.MIN_VALUE;
        return MarketingActionsViewModel.runAction(this.host, null, null, this);
    }
}
