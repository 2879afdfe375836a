/*
 * Coroutine body bound to a StateViewModel that decides whether to start a load. It reads the
 * current BrivoTraUiState and calls refreshState only when no batches are held and no load is in
 * progress. invoke builds a fresh instance through create on each call, so each run checks the
 * state as it is at that moment.
 */
package app.brivotra.ui;

import E7.c0_2;

import J5.W3_2;

public final class ObserveStateCoroutine
        extends k7.i_2
        implements r7.e_2 {
    public final StateViewModel viewModel;

    public ObserveStateCoroutine(StateViewModel stateViewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = stateViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ObserveStateCoroutine)this.create((B7.E_2)object, (i7.d_2)object2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final i7.d_2 create(Object object, i7.d_2 continuation) {
        return new ObserveStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(object);
        c0_2 stateFlow = this.viewModel.stateFlow;
        // load only when nothing is shown and no load is running
        if (((BrivoTraUiState) stateFlow.getValue()).getBatches().isEmpty() && !((BrivoTraUiState) stateFlow.getValue()).isLoading()) {
            // A load that finished with an empty list and cleared isLoading meets both conditions
            // again, so the next run of this coroutine starts another load.
            this.viewModel.refreshState();
        }
        return d7.B_2.a;
    }
}
