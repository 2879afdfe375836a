/*
 * Resumption state for TordaVelViewModel.refreshShowSteps. invokeSuspend records the result, sets
 * the sign bit of label with Integer.MIN_VALUE, and calls refreshShowSteps again with itself. The
 * saved fields are public slots that this class never reads.
 */
package chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public TordaVelViewModel savedViewModel;
    public ChatMarkdownPatterns savedPatterns;
    public int savedIndex;
    public Object result;
    public int label;
    public final TordaVelViewModel viewModel;

    public SuspendStateContinuation(TordaVelViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TordaVelViewModel.refreshShowSteps(this.viewModel, this);
    }
}
