/*
 * Coroutine body that asks the view model to load notifications only when its UI state has no
 * items and no load is underway. invoke builds a fresh copy through create and runs that copy's
 * body straight away.
 */
package app.notifications;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import f7.Unit;

import k7.Continuation;

import m7.SuspendLambda;

public final class LoadIfEmptyCoroutine extends SuspendLambda implements t7.Function2 {
    public final NotificationsViewModel viewModel;

    public LoadIfEmptyCoroutine(NotificationsViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoadIfEmptyCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        LoadIfEmptyCoroutine coroutine = (LoadIfEmptyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows the failure if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure($result);
        NotificationsViewModel model = this.viewModel;
        kotlinx.coroutines.flow.StateFlow state = model.getUiState();
        // An empty list while isLoading is true skips the call, and so does any list that already
        // has items.
        if (((NotificationsUiState) state.getValue()).getItems().isEmpty() && !((NotificationsUiState) state.getValue()).isLoading()) {
            model.loadNotifications();
        }
        return Unit.INSTANCE;
    }
}
