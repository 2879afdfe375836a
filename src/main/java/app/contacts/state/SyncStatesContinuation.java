/*
 * Suspension frame for IntentUtils.syncStates. It stores two C0.e0_2 values, the resumed result
 * and the flags across a suspension, and invokeSuspend re-enters syncStates with this frame.
 */
package app.contacts.state;

import app.albetro.promo.IntentUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStatesContinuation extends ContinuationImpl {

    public C0.e0_2 firstState;
    public C0.e0_2 secondState;
    public Object result;
    public int flags;

    public SyncStatesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as being resumed.
        this.flags |= Integer.MIN_VALUE;
        // Since the three leading arguments are null, the resumed call has to read its working
        // values from this frame.
        return IntentUtils.syncStates(null, null, null, this);
    }
}
