/*
 * Continuation frame that stores the resumed result, sets the sign bit of label, and calls
 * collector.emit again with a null value and this frame.
 */
package app.albetro.ui2;

public final class EmitContinuation extends m7.c_2 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector flowCollector, k7.d_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
