/*
 * Resumption object for PostoViewModel.pedirRequisicao. invokeSuspend stores the result, sets the
 * sign bit of label and re-enters pedirRequisicao with null and itself.
 */
package app.albetro.callbacks;

import m7.c_2;

// Continuation de pedirRequisicao
public final class PedirRequisicaoContinuation extends c_2 {
    /**
     * This class never reads or writes this slot.
     */
    public PostoViewModel L$0;
    public Object result;
    public int label;
    public final PostoViewModel this$0;

    public PedirRequisicaoContinuation(PostoViewModel postoVeiculoViewModel, k7.d_2 continuation) {
        super(continuation);
        this.this$0 = postoVeiculoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in and the rest is kept; a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pedirRequisicao(null, this);
    }
}
