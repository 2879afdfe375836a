/*
 * Resumption frame for G7.r_2.emit. On resume it stores the value in result, sets the sign bit of
 * label, and calls emit again with null and itself.
 */
package recruitment;

import k7.Continuation;

import m7.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final G7.r_2 flow;
    public Object result;

    public FlowEmitContinuation(G7.r_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
