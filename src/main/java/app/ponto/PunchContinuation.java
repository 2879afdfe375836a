/*
 * Keeps the state of a PontoRepository.checkAccess call between suspensions, with public fields
 * for an employee id, a Mutex and the last result; resuming re-enters checkAccess with null and
 * this object.
 */
package app.ponto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PunchContinuation extends ContinuationImpl {
    public Integer employeeId;
    public kotlinx.coroutines.sync.Mutex request;
    public Object result;
    public final PontoRepository owner;
    public int label;

    public PunchContinuation(PontoRepository pontoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pontoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAccess(null, this);
    }
}
