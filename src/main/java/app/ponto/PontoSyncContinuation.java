/*
 * Resume state for PontoViewModel.loadColaboradores. invokeSuspend saves the resumed value, then
 * re-enters that method with this same object, keeping its fields.
 */
package app.ponto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PontoSyncContinuation extends ContinuationImpl {
    public PontoViewModel savedOwner;
    public final PontoViewModel owner;
    public int label;
    public Object result;

    public PontoSyncContinuation(PontoViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label; the lower bits are preserved.
        label |= Integer.MIN_VALUE;
        return owner.loadColaboradores(this);
    }
}
