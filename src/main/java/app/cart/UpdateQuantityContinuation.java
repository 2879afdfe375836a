/*
 * Resumption state for CartSessionRepository.updateItemQuantity: invokeSuspend stores the result,
 * flags the label as resumed and re-enters updateItemQuantity with this continuation.
 */
package app.cart;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateQuantityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public UpdateQuantityContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateItemQuantity = this.repository.updateItemQuantity(null, null, 0.0, this);
        // The suspended marker is handed back as is while the update is pending; a finished value
        // is wrapped in kotlin.Result.
        return updateItemQuantity == CoroutineSingletons.COROUTINE_SUSPENDED ? updateItemQuantity : new Result(updateItemQuantity);
    }
}
