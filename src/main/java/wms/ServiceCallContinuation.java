/*
 * Holds the suspended state of CycleCountViewModel.refreshCycleCount and, when resumed, calls that
 * function again with itself so it can continue.
 */
package wms;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public CycleCountViewModel L$0;
    public Object result;
    public int label;
    public final CycleCountViewModel this$0;

    public ServiceCallContinuation(CycleCountViewModel cycleCountViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cycleCountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return CycleCountViewModel.refreshCycleCount(this.this$0, 0L, this);
    }
}
