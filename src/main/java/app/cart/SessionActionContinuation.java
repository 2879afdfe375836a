/*
 * Holds the suspended state of CartSessionRepository.runSessionAction: invokeSuspend records the
 * result, sets the label's sign bit and calls runSessionAction again with itself.
 */
package app.cart;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public SessionActionContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runSessionAction = this.repository.runSessionAction(null, null, this);
        // If runSessionAction suspended again the marker is returned directly; otherwise its value
        // is wrapped in kotlin.Result.
        return runSessionAction == CoroutineSingletons.COROUTINE_SUSPENDED ? runSessionAction : new Result(runSessionAction);
    }
}
