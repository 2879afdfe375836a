/*
 * Continuation for ProductDetailViewModel.loadVariants: when resumed it stores the incoming
 * result, sets the sign bit of state and calls loadVariants again with itself, returning whatever
 * that call returns.
 */
package app.albetro.ui6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public ProductDetailViewModel L$0;
    public Object result;
    public int state;
    public final ProductDetailViewModel viewModel;

    public ImportContinuation(ProductDetailViewModel productDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ProductDetailViewModel.loadVariants(this.viewModel, this);
    }
}
