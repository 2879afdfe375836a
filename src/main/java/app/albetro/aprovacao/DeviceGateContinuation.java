/*
 * Resumes MfaViewModel.currentUserId$boom. invokeSuspend stores the incoming result, sets the sign
 * bit of label, then calls that method again with this as its continuation.
 */
package app.albetro.aprovacao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceGateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MfaViewModel this$0;

    public DeviceGateContinuation(MfaViewModel mfaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mfaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.currentUserId$boom(this);
    }
}
