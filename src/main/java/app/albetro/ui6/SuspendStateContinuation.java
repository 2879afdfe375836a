/*
 * Continuation object that re-enters InventoryComposables.loadStockScreenData with null and zero
 * arguments, so this object is the only non-null argument of that call.
 */
package app.albetro.ui6;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object receiver;
    public Serializable list;
    public Object page;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before the call.
        label |= 0x80000000;
        return InventoryComposables.loadStockScreenData(null, 0, 0, this);
    }

    public SuspendStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
