/*
 * Resumption state for a suspend call in a_2.a. It records the result, sets the sign bit of label
 * to mark resuming, and re-enters a_2.a with itself.
 */
package app.ui.popup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InternalStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public InternalStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.material3.internal.a_2.a(null, null, this);
    }
}
