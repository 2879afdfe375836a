/*
 * Resumption state for SyncSession.dispatchRange: invokeSuspend keeps the incoming result and
 * hands this continuation back to dispatchRange, returning whatever it yields unchanged.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncSession session;

    public RangeFetchContinuation(SyncSession syncSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = syncSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.session.dispatchRange(0L, 0L, this);
    }
}
