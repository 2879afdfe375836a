/*
 * Continuation for ProductDetailViewModel.loadAll: on resumption it records the result, sets the
 * sign bit of state and calls loadAll again with 0 as the int argument and itself as the
 * continuation.
 */
package app.albetro.ui6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ProductDetailViewModel L$0;
    /**
     * L$0 to L$2 and I$0 are neither read nor written in this class.
     */
    public Object L$1;
    public Object L$2;
    public int I$0;
    public Object result;
    public int state;
    public final ProductDetailViewModel viewModel;

    public LoadContinuation(ProductDetailViewModel productDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ProductDetailViewModel.loadAll(this.viewModel, 0, this);
    }
}
