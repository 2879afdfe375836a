/*
 * Asks for the next page of mail once per launch. If the boolean state it holds is true and the
 * view model shows no load, no load-more and more items remaining, it calls refresh(false). Both
 * values are read once per launch, so later changes need another launch.
 */
package app.email.ui;

import C0.c1_2;

import J5.W3_2;

public final class EmailAutoCollapseCoroutine extends k7.i_2 implements r7.e_2 {
    /**
     * Only a true value here lets the body look at the view model at all; false ends the run
     * without a request.
     */
    public final c1_2 expandedFlow;
    public final MailViewModel viewModel;

    public EmailAutoCollapseCoroutine(MailViewModel mailViewModel, c1_2 state, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = mailViewModel;
        this.expandedFlow = state;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new EmailAutoCollapseCoroutine(this.viewModel, this.expandedFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailAutoCollapseCoroutine) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        c1_2 state = this.expandedFlow;
        if (((Boolean) state.getValue()).booleanValue()) {
            MailViewModel mailViewModel = this.viewModel;
            EmailUiState emailUiState = (EmailUiState) mailViewModel.getState().getValue();
            // Request the next page when idle and more items are available.
            if (!emailUiState.isLoading() && !emailUiState.isLoadingMore() && emailUiState.getHasMore()) {
                // False is the flag this path passes, as opposed to whatever other refresh callers
                // pass.
                mailViewModel.refresh(false);
            }
        }
        return d7.B_2.a;
    }
}
