/*
 * Keeps the suspended state of ProductUtils.loadGalleryItems. On resume it stores the result, sets
 * the top bit of flags (Integer.MIN_VALUE) and calls that method again with itself as the
 * continuation.
 */
package app.albetro.model;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadContinuation2 extends ContinuationImpl {
    public Function2 step;
    public Function1 action;
    public BatchOutcome state;
    public Iterator iterator;
    public ApiException item;
    public Object result;
    public int flags;

    public LoadContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ProductUtils.loadGalleryItems(null, null, null, this);
    }
}
