/*
 * Continuation object for PostoViewModel.pedirItemCatalogo. When it is resumed, it stores the
 * incoming result and calls back into that method, passing itself as the continuation.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.ItemDoCatalogo;

public final class ItemSearchContinuation extends m7.c_2 {
    /**
     * L$0 and L$1 are not assigned anywhere in this class.
     */
    public PostoViewModel L$0;
    public ItemDoCatalogo L$1;
    public Object result;
    public int label;
    public final PostoViewModel this$0;

    public ItemSearchContinuation(PostoViewModel $receiver, k7.d_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // A null item is passed here, so on resume pedirItemCatalogo receives no item argument and
        // has only this object, with its result and label, to work from.
        return this.this$0.pedirItemCatalogo(null, this);
    }
}
