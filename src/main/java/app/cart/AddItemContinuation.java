/*
 * Resumption state for CartSessionRepository.addItem: invokeSuspend keeps the incoming result and
 * calls addItem again with this continuation.
 */
package app.cart;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public AddItemContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered addItem that it is resuming, not starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        Object addItem = this.repository.addItem(null, null, 0.0, this);
        // The suspended marker passes up untouched; a finished value is boxed in kotlin.Result for
        // the caller.
        return addItem == CoroutineSingletons.COROUTINE_SUSPENDED ? addItem : new Result(addItem);
    }
}
