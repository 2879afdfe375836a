/*
 * Continuation frame for ProposalsViewModel.fetchProposals. When resumed, it records the result,
 * sets the top bit of signBits and calls fetchProposals again with the stored callback and itself.
 * For example, signBits 1 becomes 1 | Integer.MIN_VALUE, which is -2147483647.
 */
package app.ui.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class StateSuspendContinuation extends ContinuationImpl {

    public final ProposalsViewModel target;
    public int signBits;

    public ProposalsViewModel owner;
    public Object result;
    public Function0 callback;

    public StateSuspendContinuation(ProposalsViewModel target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marca a continuação como retomada
        this.signBits |= Integer.MIN_VALUE;
        return this.target.fetchProposals(this.callback, this);
    }
}
