/*
 * Resume state for PontoViewModel.loadMeuPonto: each resumption re-enters that method with this
 * same object, so label, result and savedOwner persist between suspensions.
 */
package app.ponto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PontoLoadContinuation extends ContinuationImpl {
    public PontoViewModel savedOwner;
    public final PontoViewModel owner;
    public int label;
    public Object result;

    public PontoLoadContinuation(PontoViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit of label; its lower bits are kept.
        label |= Integer.MIN_VALUE;
        PontoViewModel pontoViewModel = owner;
        return pontoViewModel.loadMeuPonto(this);
    }
}
