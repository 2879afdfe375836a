/*
 * Resumption object for RetiradaViewModel.retirarItens. invokeSuspend stores the result, sets the
 * sign bit of flags and re-enters retirarItens with null and itself.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.OperadorDoPosto;

import java.util.List;
import java.util.Map;

import m7.c_2;

// Continuation de retirarItens
public final class RetirarItensContinuation extends c_2 {
    /**
     * Four slots, typed RetiradaViewModel, OperadorDoPosto, Map and List, that this class itself
     * never touches.
     */
    public RetiradaViewModel L$0;
    public OperadorDoPosto L$1;
    public Map L$2;
    public List L$3;
    public Object result;
    public int flags;
    public final RetiradaViewModel viewModel;

    public RetirarItensContinuation(RetiradaViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; a flags of 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.retirarItens(null, this);
    }
}
