/*
 * Suspension frame for InstagramApi.resume. invokeSuspend saves the resumed value, sets the sign
 * bit of state and calls resume again with two null arguments and this frame.
 */
package app.boom.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceApiContinuation extends ContinuationImpl {
    public InstagramApi api;
    public final InstagramApi owner;
    public Object result;
    public int state;

    public DeviceApiContinuation(InstagramApi owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
