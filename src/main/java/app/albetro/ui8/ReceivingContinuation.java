package app.albetro.ui8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ReceivingListViewModel.fetchPage
public final class ReceivingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReceivingListViewModel this$0;

    public ReceivingContinuation(ReceivingListViewModel receivingListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = receivingListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this object as the continuation being resumed, so
        // fetchPage can reuse it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage$boom(0, this);
    }
}
