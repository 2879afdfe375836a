/*
 * Suspend lambda that starts the LucroViewModel feed at most once per view model. create builds a
 * fresh copy bound to the same view model, invoke runs that copy with Unit, and invokeSuspend
 * finishes without suspending.
 */
package lucro;

import kotlinx.coroutines.CoroutineScope;

import L5.C4_2;

import f7.Unit;

import k7.Continuation;

import m7.SuspendLambda;

public final class RefreshOnStartContinuation extends SuspendLambda implements t7.Function2 {
    public final LucroViewModel viewModel;

    public RefreshOnStartContinuation(LucroViewModel lucroViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lucroViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshOnStartContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshOnStartContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C4_2.c(result);
        LucroViewModel lucroViewModel = this.viewModel;
        // Load the feed only once per view model
        if (!lucroViewModel.loaded) {
            // loaded is set before loadFeed is called, so any later run of this lambda on the same
            // view model sees true and does nothing.
            lucroViewModel.loaded = true;
            lucroViewModel.loadFeed();
        }
        return Unit.INSTANCE;
    }
}
