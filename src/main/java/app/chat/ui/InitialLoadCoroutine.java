/*
 * Coroutine body for the inbox screen's first load, which does nothing while the flag state is
 * true. Otherwise it reloads the list when that list is empty and idle, starts the five update
 * collectors once per view model, and launches the channel, team member and team directory loads.
 * The body never suspends, so invoke runs it to completion at once.
 */
package app.chat.ui;

import app.pelverix.ui.ResultUtils;

public final class InitialLoadCoroutine extends k7.i_2 implements r7.e_2 {
    public final InboxViewModel $viewModel;
    public final C0.e0_2 $flagState;

    public InitialLoadCoroutine(InboxViewModel inboxViewModel, C0.e0_2 mutableState, i7.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = inboxViewModel;
        this.$flagState = mutableState;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        // Builds a fresh instance bound to the same view model and flag state; the first argument
        // is not used.
        return new InitialLoadCoroutine(this.$viewModel, this.$flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialLoadCoroutine coroutine = (InitialLoadCoroutine) create((B7.E_2) obj, (i7.d_2) obj2);
        // The value returned by invokeSuspend is discarded, and because the body has no suspension
        // point, it always completes here.
        coroutine.invokeSuspend(d7.B_2.a);
        return d7.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultUtils.throwOnFailure(obj);
        if (!((Boolean) this.$flagState.getValue()).booleanValue()) {
            InboxViewModel inboxViewModel = this.$viewModel;
            E7.c0_2 state = inboxViewModel.state;
            // Both checks are needed: an empty list that is already loading is left alone, so
            // reload is not called a second time alongside the running load.
            if (((InboxUiState) state.getValue()).items.isEmpty() && !((InboxUiState) state.getValue()).isLoading) {
                inboxViewModel.reload();
            }
            // The update collectors are started only once per view model
            if (!inboxViewModel.active) {
                inboxViewModel.active = true;
                B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new CollectMessageUpdatesSuspend(inboxViewModel, null), 3);
                B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new CollectTypingUpdatesSuspend(inboxViewModel, null), 3);
                B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new CollectReadUpdatesSuspend(inboxViewModel, null), 3);
                B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new CollectLoadUpdatesSuspend(inboxViewModel, null), 3);
                B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new CollectPresenceUpdatesSuspend(inboxViewModel, null), 3);
            }
            // Unlike the collectors above, these three loads are launched on every run with the
            // flag false.
            B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new LoadChannels(inboxViewModel, null), 3);
            B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new LoadTeamMembers(inboxViewModel, null), 3);
            B7.H_2.v(androidx.lifecycle.S_2.i(inboxViewModel), null, null, new LoadTeamDirectory(inboxViewModel, null), 3);
        }
        return d7.B_2.a;
    }
}
