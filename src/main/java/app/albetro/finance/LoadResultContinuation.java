/*
 * Continuation that stores the resumed result and re-enters CreativeService.emitir with itself, so
 * that call can continue from where it suspended.
 */
package app.albetro.finance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CreativeService service;

    public LoadResultContinuation(CreativeService creativeService, ContinuationImpl continuation) {
        super(continuation);
        this.service = creativeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ServiceException {
        this.result = obj;
        // Sets the top bit of label before re-entering emitir and leaves the other bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.service.emitir(null, this);
    }
}
