/*
 * Continuation that stores the resumed result and re-enters CreativeService.confirmar with itself,
 * in the same way LoadResultContinuation does for emitir.
 */
package app.albetro.finance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CreativeService service;

    public SaveResultContinuation(CreativeService creativeService, ContinuationImpl continuation) {
        super(continuation);
        this.service = creativeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ServiceException {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.confirmar(null, this);
    }
}
