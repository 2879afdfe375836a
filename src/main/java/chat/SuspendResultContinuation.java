/*
 * Resumption state for TordaVelViewModel.fetchConversations. invokeSuspend records the result,
 * sets the sign bit of label with Integer.MIN_VALUE, and calls fetchConversations again with this
 * object as its continuation.
 */
package chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TordaVelViewModel viewModel;

    public SuspendResultContinuation(TordaVelViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TordaVelViewModel.fetchConversations(this.viewModel, this);
    }
}
