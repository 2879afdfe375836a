/*
 * Resumption object for PostoViewModel.tratarNaoAchei. invokeSuspend keeps the result, sets the
 * sign bit of flags and calls tratarNaoAchei again with null and itself.
 */
package app.albetro.callbacks;

import m7.c_2;

// Continuation de tratarNaoAchei
public final class TratarNaoAcheiContinuation extends c_2 {
    /**
     * This class never reads or writes this slot.
     */
    public PostoViewModel L$0;
    public Object result;
    public int flags;
    public final PostoViewModel viewModel;

    public TratarNaoAcheiContinuation(PostoViewModel viewModel, k7.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit only; a flags of 3 becomes 0x80000003.
        this.flags |= Integer.MIN_VALUE;
        return viewModel.tratarNaoAchei(null, this);
    }
}
