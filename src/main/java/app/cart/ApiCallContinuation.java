/*
 * Resumption state for CartScreens.runCartRequest, carrying two string fields alongside the result
 * and label.
 */
package app.cart;

import app.pelverix.ui.CartScreens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public Object result;
    public int label;

    public ApiCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever runCartRequest returns, suspended marker included, goes back unchanged.
        return CartScreens.runCartRequest(null, null, null, null, null, null, null, null, this);
    }
}
