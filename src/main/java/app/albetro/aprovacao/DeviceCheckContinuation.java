package app.albetro.aprovacao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state across suspension for MfaViewModel.requestPhoneApproval. L$0 and L$1 keep locals
 * between resumptions.
 */
public final class DeviceCheckContinuation extends ContinuationImpl {
    public MfaViewModel L$0;
    public String L$1;
    public int label;
    public Object result;
    public final MfaViewModel this$0;

    public DeviceCheckContinuation(MfaViewModel mfaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mfaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls requestPhoneApproval again with this as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPhoneApproval(null, this);
    }
}
