/*
 * Resume state for a suspended emit on the wrapped flow collector. On resume it records the value,
 * sets the label's sign bit and calls emit again with itself.
 */
package generation;

public final class CallsEmitContinuation extends k7.c_2 {
    public int continuationLabel;
    public Object emittedValue;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public CallsEmitContinuation(kotlinx.coroutines.flow.FlowCollector transformingCollector, i7.d_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.emittedValue = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        // emit is called again with null as its value argument; the value passed to this resume is
        // held in emittedValue.
        return this.collector.emit(null, this);
    }
}
