/*
 * Holds the state of an UpdateChecker.checkForUpdate call across suspensions; resuming stores the
 * result and re-enters checkForUpdate with this same object.
 */
package app.albetro.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public UpdateChecker delegate;
    public Object result;
    public final UpdateChecker owner;
    public int label;

    public SuspendingContinuation(UpdateChecker updateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkForUpdate(this);
    }
}
