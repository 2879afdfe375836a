package app.albetro.ui8;

import app.pelverix.ui.ScheduleState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ScheduleState.fetchReceivings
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
        // ScheduleState.fetchReceivings reuses it.
        this.label |= Integer.MIN_VALUE;
        return ScheduleState.INSTANCE.fetchReceivings(null, null, this);
    }
}
