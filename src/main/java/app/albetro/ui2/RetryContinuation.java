/*
 * Continuation for PromoteActions.fetchPromotion. On resume it stores the result, marks the label,
 * and calls fetchPromotion again with itself, passing false and two nulls as the other arguments.
 */
package app.albetro.ui2;

import app.albetro.promo.PromoteActions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public RequestCall stateRef;
    public Object result;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // bit de sinal marca que a chamada é uma retomada desta continuação
        this.resumeLabel |= 0x80000000;
        return PromoteActions.fetchPromotion(false, null, null, this);
    }

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }
}
