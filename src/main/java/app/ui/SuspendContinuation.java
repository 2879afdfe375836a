/*
 * Continuation for a suspended OrdersViewModel.fetchOrderDetail call. On each resume it stores the
 * result, sets the sign bit of label and calls fetchOrderDetail again with itself.
 */
package app.ui;

public final class SuspendContinuation extends m7.c_2 {
    /**
     * Overwritten by invokeSuspend each time the call resumes.
     */
    public Object result;
    public int label;
    public final OrdersViewModel viewModel;
    
    public SuspendContinuation(final OrdersViewModel viewModel, final m7.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchOrderDetail(null, null, null, this);
    }
}
