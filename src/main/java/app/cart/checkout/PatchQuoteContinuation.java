/*
 * Stores result and label for a suspended InboxApi.patchQuoteItems call. On resumption it sets the
 * top bit of label and returns whatever the re-entered call returns, unwrapped.
 */
package app.cart.checkout;

public final class PatchQuoteContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final InboxApi owner;


    public PatchQuoteContinuation(InboxApi inboxApi, m7.c_2 continuation) {
        super(continuation);
        this.owner = inboxApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.patchQuoteItems(null, null, this);
    }
}
