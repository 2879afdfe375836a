/*
 * Suspension frame for IntentUtils.loadStates. It keeps two C0.e0_2 values, the resumed result and
 * the flags between suspensions, and invokeSuspend re-enters loadStates with this frame.
 */
package app.contacts.state;

import app.albetro.promo.IntentUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatesContinuation extends ContinuationImpl {

    public C0.e0_2 firstState;
    public C0.e0_2 secondState;
    public Object result;
    public int flags;

    public LoadStatesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as being resumed.
        this.flags |= Integer.MIN_VALUE;
        // With null in the three leading arguments, the resumed call has only this frame's fields
        // to work from.
        return IntentUtils.loadStates(null, null, null, this);
    }
}
