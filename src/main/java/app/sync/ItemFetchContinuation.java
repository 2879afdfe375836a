/*
 * Resumption state for SyncTarget.fetchSingle, with one target field and one long field beside the
 * result and label. invokeSuspend records the result, sets the label's sign bit and calls
 * fetchSingle again with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemFetchContinuation extends ContinuationImpl {
    public SyncTarget savedTarget;
    public long savedValue;
    public Object result;
    public int label;
    public final SyncTarget target;

    public ItemFetchContinuation(SyncTarget syncTarget, ContinuationImpl continuation) {
        super(continuation);
        this.target = syncTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.fetchSingle(0L, this);
    }
}
