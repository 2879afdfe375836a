/*
 * Carries only the last result and step label of a PontoRepository.fetchSettings call; resuming
 * sets the label's top bit and calls fetchSettings again with this object.
 */
package app.ponto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordsContinuation extends ContinuationImpl {
    public Object result;
    public final PontoRepository owner;
    public int label;

    public RecordsContinuation(PontoRepository pontoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pontoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(this);
    }
}
