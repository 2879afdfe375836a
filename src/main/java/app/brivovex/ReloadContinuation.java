/*
 * Continuation state for EmissaoPedidos.obterConfirmacao. On resume it keeps the result, sets the
 * sign bit of label and reenters obterConfirmacao with a null first argument and itself.
 */
package app.brivovex;

import app.continuations.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public final EmissaoPedidos owner;
    public int label;

    public ReloadContinuation(EmissaoPedidos emissaoPedidos, ContinuationImpl continuation) {
        super(continuation);
        this.owner = emissaoPedidos;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FinanceiroException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.obterConfirmacao(null, this);
    }
}
