/*
 * Saves the resumed result and label for a suspended InboxApi.fetchStorePromotions call. On
 * resumption it sets the top bit of label and re-enters fetchStorePromotions with null arguments
 * and itself. It passes the suspended marker straight up and wraps any other value in a new
 * f7.n_2.
 */
package app.cart.checkout;

public final class FetchStorePromotionsContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final InboxApi owner;


    public FetchStorePromotionsContinuation(InboxApi inboxApi, m7.c_2 continuation) {
        super(continuation);
        this.owner = inboxApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object storePromotions = this.owner.fetchStorePromotions(null, null, this);
        if (storePromotions == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return storePromotions;
        }
        return new f7.n_2(storePromotions);
    }
}
