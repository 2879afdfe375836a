/*
 * Resumes FlowEmitter.emit with this object as its continuation, keeping the resume value in
 * result.
 */
package app.recruitment;

import app.flow.FlowEmitter;

public final class FlowEmitContinuation extends k7.ContinuationImpl {
    public final FlowEmitter flow;
    public int label;

    public Object result;

    public FlowEmitContinuation(FlowEmitter flowEmitter, i7.Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
