/*
 * Saves the resumed result and label for a suspended InboxApi.createCoupon call. On resumption it
 * sets the top bit of label and calls createCoupon again with null and zero arguments plus itself.
 * A suspended marker is passed straight up; any other value is wrapped in a new f7.n_2.
 */
package app.cart.checkout;

public final class CreateCouponContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final InboxApi owner;


    public CreateCouponContinuation(InboxApi inboxApi, m7.c_2 continuation) {
        super(continuation);
        this.owner = inboxApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object couponCreateResultCreateCoupon = this.owner.createCoupon(null, null, 0.0d, this);
        if (couponCreateResultCreateCoupon == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return couponCreateResultCreateCoupon;
        }
        return new f7.n_2(couponCreateResultCreateCoupon);
    }
}
