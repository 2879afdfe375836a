/*
 * Continuation state for EmissaoPedidos.obterNonceDaEmissao. On resume it stores the result, sets
 * the sign bit of label and reenters that method with a null first argument and itself.
 */
package app.brivovex;

import app.continuations.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final EmissaoPedidos owner;
    public int label;

    public LoadContinuation(EmissaoPedidos emissaoPedidos, ContinuationImpl continuation) {
        super(continuation);
        this.owner = emissaoPedidos;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FinanceiroException {
        this.result = obj;
        // The sign bit marks the continuation as resumed for the reentered method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.obterNonceDaEmissao(null, this);
    }
}
