/*
 * Resumption state for SyncTarget.fetchRange, carrying a target field and two long fields besides
 * the result and label. invokeSuspend flags the label and re-enters fetchRange with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayFetchContinuation extends ContinuationImpl {
    public SyncTarget savedTarget;
    public long savedFirst;
    public long savedSecond;
    public Object result;
    public int label;
    public final SyncTarget target;

    public DelayFetchContinuation(SyncTarget syncTarget, ContinuationImpl continuation) {
        super(continuation);
        this.target = syncTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.fetchRange(0L, 0L, this);
    }
}
