/*
 * Keeps the suspended state of NovoProdutoViewModel.updateQueuedPrice. On resume it records the
 * result, sets the top bit of state (Integer.MIN_VALUE) and calls that method again with itself as
 * the continuation.
 */
package app.albetro.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportLoadContinuation extends ContinuationImpl {
    public NovoProdutoViewModel viewModel;
    public long offset;
    public Object result;
    public int state;
    public final NovoProdutoViewModel owner;

    public ImportLoadContinuation(NovoProdutoViewModel novoProdutoViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = novoProdutoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return NovoProdutoViewModel.updateQueuedPrice(this.owner, 0L, 0, this);
    }
}
