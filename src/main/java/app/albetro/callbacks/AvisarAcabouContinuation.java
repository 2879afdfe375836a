/*
 * Resumption object for PostoViewModel.avisarAcabou. Each invokeSuspend stores the incoming
 * result, sets the sign bit of flags and calls avisarAcabou again, passing itself.
 */
package app.albetro.callbacks;

import app.albetro.feature.requisicao.OperadorDoPosto;
import m7.c_2;

// Continuation de avisarAcabou
public final class AvisarAcabouContinuation extends c_2 {
    /**
     * This class never reads or writes these slots itself.
     */
    public PostoViewModel L$0;
    public OperadorDoPosto L$1;
    public long J$0;
    public Object result;
    public int flags;
    public final PostoViewModel viewModel;

    public AvisarAcabouContinuation(PostoViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is ORed in and the lower bits stay as they were; for example, 2 becomes
        // 0x80000002, a negative int.
        this.flags |= Integer.MIN_VALUE;
        return viewModel.avisarAcabou(null, null, this);
    }
}
