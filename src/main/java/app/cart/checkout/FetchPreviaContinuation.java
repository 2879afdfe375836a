/*
 * Saves the resumed result and label for a suspended InboxApi.fetchPrevia call. On resumption it
 * re-enters fetchPrevia with null and zero arguments plus itself. It returns the suspended marker
 * unchanged and wraps any other value in a new f7.n_2.
 */
package app.cart.checkout;

public final class FetchPreviaContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final InboxApi owner;


    public FetchPreviaContinuation(InboxApi inboxApi, m7.c_2 continuation) {
        super(continuation);
        this.owner = inboxApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object previa = this.owner.fetchPrevia(null, null, 0.0d, this);
        if (previa == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return previa;
        }
        return new f7.n_2(previa);
    }
}
