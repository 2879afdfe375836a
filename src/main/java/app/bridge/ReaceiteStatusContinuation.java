/*
 * On resume, invokeSuspend records the result in lastResult, sets the top bit of suspendFlags and
 * calls refreshStatus again with itself, so the manager's call continues using the state kept in
 * this object.
 */
package app.bridge;

/**
 * Continuation of {@link TermsAcceptanceManager#refreshStatus}: stores the resumed
 * result and re-enters the suspended call.
 */
public final class ReaceiteStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object lastResult;
    public int suspendFlags;
    public final TermsAcceptanceManager acceptanceManager;

    public ReaceiteStatusContinuation(TermsAcceptanceManager acceptanceManager,
                                      kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.acceptanceManager = acceptanceManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastResult = object;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.acceptanceManager.refreshStatus(this);
    }
}
