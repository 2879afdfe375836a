/*
 * Continuation that keeps the resumed result and re-enters ErrorUtils.invokeSafely with itself
 * when resumed.
 */
package app.albetro.finance;

import app.albetro.promo.ErrorUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs Integer.MIN_VALUE into label, which sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return ErrorUtils.invokeSafely(null, this);
    }

    public NavigationContinuation(Continuation continuation) {
        super(continuation);
    }
}
