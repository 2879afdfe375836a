/*
 * Continuation frame for CaptureSession.capture. On resume it stores the resume value in value,
 * sets the sign bit of flags and calls capture again with the outer session, two null arguments
 * and itself. The session, bounds, label and depth fields are public and are not set here.
 */
package app.lanrevan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureSessionContinuation extends ContinuationImpl {
    public CaptureSession session;
    public Object result;
    public H1.i_2 bounds;
    public int label;
    public int depth;
    public Object value;
    public int flags;
    public final CaptureSession outerSession;

    public CaptureSessionContinuation(CaptureSession captureSession, ContinuationImpl continuation) {
        super(continuation);
        this.outerSession = captureSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the continuation as resumed.
        this.flags |= Integer.MIN_VALUE;
        return CaptureSession.capture(outerSession, null, null, this);
    }
}
