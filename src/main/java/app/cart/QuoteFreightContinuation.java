/*
 * Keeps the paused state of CartSessionRepository.quoteFreight: invokeSuspend saves the incoming
 * result, marks the label with its sign bit and calls quoteFreight again with itself.
 */
package app.cart;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuoteFreightContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public QuoteFreightContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object quoteFreight = this.repository.quoteFreight(null, null, this);
        // A suspended marker goes back untouched; any other value is wrapped in kotlin.Result for
        // the caller.
        return quoteFreight == CoroutineSingletons.COROUTINE_SUSPENDED ? quoteFreight : new Result(quoteFreight);
    }
}
