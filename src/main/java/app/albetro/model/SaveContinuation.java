/*
 * Keeps the suspended state of ProductUtils.saveProduct. On resume it stores the result, sets the
 * top bit of state (Integer.MIN_VALUE) and calls saveProduct again with itself as the
 * continuation.
 */
package app.albetro.model;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object first;
    public Serializable payload;
    public Object second;
    public Object result;
    public int state;

    public SaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ProductUtils.saveProduct(null, 0L, 0, this);
    }
}
