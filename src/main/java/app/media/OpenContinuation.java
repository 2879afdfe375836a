/*
 * Holds the suspended state of ApprovalsController.open: the controller, a Context and two Strings
 * in L$0 to L$3, plus the resumed result and label. Resuming stores the result, sets label's top
 * bit, and calls open with four nulls and itself.
 */
package app.media;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenContinuation extends ContinuationImpl {

    public ApprovalsController L$0;
    public Context L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public int label;
    public final ApprovalsController this$0;

    public OpenContinuation(ApprovalsController tokensController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokensController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.open(null, null, null, null, this);
    }
}
