/*
 * Continuation state for PermissoesCache.carregarPermissoes. On resume it stores the result, sets
 * the sign bit of label and reenters carregarPermissoes with 0 and itself.
 */
package app.brivovex;

import app.continuations.ContinuationImpl;
import app.sync.Mutex;

public final class LongContinuation extends ContinuationImpl {

    // Locals kept across suspension points.
    public Object arg;
    public Object receiver;
    public Object pending;
    public Mutex flow;
    public long timeout;
    public Object result;
    public int label;

    public final PermissoesCache owner;

    public LongContinuation(PermissoesCache permissoesCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = permissoesCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumed continuation for the reentered call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.carregarPermissoes(0L, this);
    }
}
