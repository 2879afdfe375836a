/*
 * Continuation frame for BoundsProvider.provide. On resume it stores the resume value, sets the
 * sign bit of label and calls provide again on the same provider, with 0.0f and itself as the
 * continuation.
 */
package app.lanrevan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundsContinuation extends ContinuationImpl {
    public BoundsProvider boundsProvider;
    public Object result;
    public int label;
    public final BoundsProvider provider;

    public BoundsContinuation(BoundsProvider boundsProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = boundsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return provider.provide(0.0f, this);
    }
}
