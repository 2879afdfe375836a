/*
 * Resumption object for PostoViewModel.avisarNaoAchei. invokeSuspend keeps the result, sets the
 * sign bit of flags and re-enters avisarNaoAchei with null and itself.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.OperadorDoPosto;
import m7.c_2;

// Continuation de avisarNaoAchei
public final class AvisarNaoAcheiContinuation extends c_2 {
    /**
     * This class never reads or writes these slots itself.
     */
    public PostoViewModel L$0;
    public OperadorDoPosto L$1;
    public Object result;
    public int flags;
    public final PostoViewModel viewModel;

    public AvisarNaoAcheiContinuation(PostoViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit without touching the lower bits; 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.avisarNaoAchei(null, this);
    }
}
