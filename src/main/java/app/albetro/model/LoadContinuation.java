/*
 * Resume point for ProductDetailViewModel.loadHistory, holding the view model across a suspension
 * in L$0.
 */
package app.albetro.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ProductDetailViewModel L$0;
    public Object result;
    public int label;
    public final /* synthetic */ ProductDetailViewModel outer;

    public LoadContinuation(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(continuation);
        this.outer = productDetailViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, then loadHistory is re-entered with the owning view model
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ProductDetailViewModel.loadHistory(this.outer, this);
    }
}
