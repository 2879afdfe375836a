/*
 * Holds the suspended state of ScheduledPostCollector.emit so that the call can resume later.
 */
package app.albetro.ui3;

import app.flow.ScheduledPostCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduledPostCollector flow;

    public EmitContinuation(ScheduledPostCollector scheduledPostCollector, Continuation continuation) {
        super(continuation);
        this.flow = scheduledPostCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption rather than a fresh call to
        // emit.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with null as its value and with this object as its continuation.
        return this.flow.emit(null, this);
    }
}
