/*
 * Continuation for ComprasViewModel.loadPurchasesSummary: when resumed, it stores the incoming
 * result in L$0, sets the sign bit of label and re-enters that method with itself as the
 * continuation.
 */
package compras;

public final class RefreshContinuation extends k7.c_2 {

    public ComprasViewModel savedViewModel;
    public Object L$0;
    public int label;
    public final ComprasViewModel this$0;

    public RefreshContinuation(ComprasViewModel viewModel, k7.c_2 completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sign bit marks the continuation as resumed.
        this.label = this.label | 0x80000000;
        return ComprasViewModel.loadPurchasesSummary(this.this$0, this);
    }
}
