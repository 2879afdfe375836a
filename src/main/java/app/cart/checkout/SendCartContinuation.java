/*
 * Saves the resumed result and label for a suspended InboxApi.sendCart call. On resumption it sets
 * the top bit of label and re-enters sendCart with null arguments and itself. The suspended marker
 * passes straight up; anything else is wrapped in a new f7.n_2.
 */
package app.cart.checkout;

public final class SendCartContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final InboxApi owner;


    public SendCartContinuation(InboxApi inboxApi, m7.c_2 continuation) {
        super(continuation);
        this.owner = inboxApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendCart = this.owner.sendCart(null, null, this);
        if (objSendCart == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSendCart;
        }
        return new f7.n_2(objSendCart);
    }
}
