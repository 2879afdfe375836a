/*
 * Resumption state for CartSessionRepository.fetchCatalogItems: invokeSuspend stores the incoming
 * result, flags the label as resumed and re-enters the method with itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public CatalogItemsContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling continuations, the outcome is returned unwrapped, without a
        // kotlin.Result box.
        return this.repository.fetchCatalogItems(null, null, this);
    }
}
