/*
 * Continuation object that resumes ProductViewModel.updateQueuePrice for the view model given at
 * construction.
 */
package app.albetro.ui6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public ProductViewModel viewModel;
    public int page;
    public Object result;
    public int label;
    public final ProductViewModel outer;

    public LoadContinuation2(ProductViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // outer is passed back with zeros for both int arguments after the sign bit of label is
        // set.
        return ProductViewModel.updateQueuePrice(outer, 0, 0, this);
    }
}
