/*
 * Continuation object for InventoryComposables.saveAllPrices, carrying a result, a label and
 * public fields typed for that call's work.
 */
package app.albetro.ui6;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContinuation extends ContinuationImpl {
    public Function2 receiver;
    public Function1 block;
    public ImportBatchResult state;
    public Iterator iterator;
    public MudancaDePreco item;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The sign bit of label is set before re-entering saveAllPrices, and this object is the
        // only non-null argument.
        return InventoryComposables.saveAllPrices(null, null, null, this);
    }

    public ListContinuation(Continuation continuation) {
        super(continuation);
    }
}
