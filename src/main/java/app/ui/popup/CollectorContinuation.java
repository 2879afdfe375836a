/*
 * Suspension state for TransformingCollector.emit. It keeps the fields emit needs to resume, and
 * on resumption it records the result and re-enters emit with itself.
 */
package app.ui.popup;

import app.albetro.bridge.CoroutineHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.TransformingCollector;

public final class CollectorContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public TransformingCollector outerCollector;
    public Object value;
    public CoroutineHolder state;
    public Object previousResult;
    public int labelCounter;

    public CollectorContinuation(TransformingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        this.previousResult = previousResult;
        // Setting the sign bit marks this continuation as resuming, so emit continues from its
        // saved label instead of starting over.
        this.labelCounter |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
