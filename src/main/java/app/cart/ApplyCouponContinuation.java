/*
 * Keeps the paused state of CartSessionRepository.applyCoupon: invokeSuspend stores the result,
 * flags the label and re-enters applyCoupon with itself.
 */
package app.cart;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyCouponContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSessionRepository repository;

    public ApplyCouponContinuation(CartSessionRepository cartSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyCoupon = this.repository.applyCoupon(null, null, this);
        // While applyCoupon is still suspended its marker is passed on; any other value is wrapped
        // in kotlin.Result.
        return applyCoupon == CoroutineSingletons.COROUTINE_SUSPENDED ? applyCoupon : new Result(applyCoupon);
    }
}
