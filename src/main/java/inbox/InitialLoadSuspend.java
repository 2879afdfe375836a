/*
 * Coroutine body that starts the inbox's background work once the screen is not marked as loading.
 * It may call restartSync when the inbox is empty and idle. It launches five observer coroutines
 * the first time it runs for a view model, and three load coroutines on every run. The loadingMore
 * field on the view model is the state shared across runs that keeps the observers from being
 * launched twice.
 */
package inbox;

import app.albetro.support2.ResultKt;

import C0.e0_2;

import kotlinx.coroutines.CoroutineScope;

import G7.Z_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.Continuation;

import m7.SuspendLambda;

import t7.Function2;

import f7.Unit;

public final class InitialLoadSuspend extends SuspendLambda implements Function2 {

    public final e0_2 loadingState;
    public final InboxViewModel viewModel;

    public InitialLoadSuspend(InboxViewModel viewModel, e0_2 loadingState, Continuation continuation) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitialLoadSuspend(viewModel, loadingState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given completion and runs its body at once, returning
        // Unit whatever the body returns.
        InitialLoadSuspend continuation = (InitialLoadSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.c(result);
        // When loadingState holds true, nothing is started at all, neither the sync nor any of the
        // coroutines.
        if (!((Boolean) loadingState.getValue()).booleanValue()) {
            InboxViewModel model = viewModel;
            Z_2 state = model.stateFlow;
            // Restarts only when no conversations are held and no load is in progress, so a shown
            // list or a running load is left alone.
            if (((InboxState) state.getValue()).conversations.isEmpty() && !((InboxState) state.getValue()).loading) {
                model.restartSync();
            }
            // the observers are started only once per view model
            if (!model.loadingMore) {
                // The flag is set before the launches, so a later run of this body skips the
                // observers even while these launches are still starting.
                model.loadingMore = true;
                D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new ObserveConversationsCoroutine(model, null), 3);
                D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new ObserveFavoritesCoroutine(model, null), 3);
                D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new ObserveCoroutine(model, null), 3);
                D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new ObserveParticipantsCoroutine(model, null), 3);
                D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new ObserveNotesCoroutine(model, null), 3);
            }
            // Unlike the observers, these three loads are launched again on each run that gets
            // past the loadingState check.
            D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new LoadChannelsContinuation(model, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new LoadTeamMembersContinuation(model, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new LoadTeamDirectoryContinuation(model, null), 3);
        }
        return Unit.a;
    }
}
