package app.albetro.ui8;

import app.pelverix.ui.ScheduleState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ScheduleState.load
public final class ReceivingLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ReceivingLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this object as the continuation being resumed, so
        // ScheduleState.load reuses it.
        this.label |= Integer.MIN_VALUE;
        return ScheduleState.load(null, null, this);
    }
}
