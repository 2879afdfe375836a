/*
 * Holds the suspended state of ApprovalsController.fetch: a String in L$0, the resumed result and
 * label. Resuming stores the result, sets label's top bit, and calls fetch again with null and
 * itself.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public String L$0;
    public Object result;
    public int label;

    public final ApprovalsController this$0;

    public FetchContinuation(ApprovalsController tokensController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokensController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
