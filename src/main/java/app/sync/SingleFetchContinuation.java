/*
 * Resumption state for SyncSession.dispatchSingle: invokeSuspend records the result, flags the
 * label as resumed and re-enters dispatchSingle with itself, returning its value as is.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncSession session;

    public SingleFetchContinuation(SyncSession syncSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = syncSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.dispatchSingle(0L, this);
    }
}
