/*
 * Resumption state for CartSessionRepository.removeItem: the incoming result is recorded and the
 * label flagged before removeItem is re-entered with this continuation.
 */
package app.cart;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public RemoveItemContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object removeItem = this.repository.removeItem(null, null, this);
        // Pending work returns the suspended marker as is; a completed value is boxed in
        // kotlin.Result.
        return removeItem == CoroutineSingletons.COROUTINE_SUSPENDED ? removeItem : new Result(removeItem);
    }
}
