/*
 * Resumption object for PostoViewModel.criarRequisicao. invokeSuspend stores the result, sets the
 * sign bit of flags and calls criarRequisicao again with null and itself.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.OperadorDoPosto;

import java.util.List;

import m7.c_2;

// Continuation de criarRequisicao
public final class CriarRequisicaoContinuation extends c_2 {
    /**
     * Three slots, typed PostoViewModel, OperadorDoPosto and List, that this class never touches.
     */
    public PostoViewModel L$0;
    public OperadorDoPosto L$1;
    public List L$2;
    public Object result;
    public int flags;
    public final PostoViewModel viewModel;

    public CriarRequisicaoContinuation(PostoViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in Integer.MIN_VALUE, so a flags of 3 becomes 0x80000003 and the low bits are kept.
        this.flags |= Integer.MIN_VALUE;
        return viewModel.criarRequisicao(null, this);
    }
}
