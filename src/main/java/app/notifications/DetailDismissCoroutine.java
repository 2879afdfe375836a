/*
 * Coroutine body that, when run, calls onDismiss.hapticTick() only if the NotificationsUiState
 * held in notificationState has a non-null notice. create copies both captured fields into a fresh
 * instance for the given continuation, and invoke runs that copy's body at once.
 */
package app.notifications;

import C0.MutableState;

import kotlinx.coroutines.CoroutineScope;

import I4.HapticFeedbackHelper;

import L5.ResultChecks;

import f7.Unit;

import k7.Continuation;

import m7.SuspendLambda;

public final class DetailDismissCoroutine extends SuspendLambda implements t7.Function2 {
    public final HapticFeedbackHelper onDismiss;
    public final MutableState notificationState;

    public DetailDismissCoroutine(MutableState mutableState, HapticFeedbackHelper onDismiss, Continuation $completion) {
        super(2, $completion);
        this.onDismiss = onDismiss;
        this.notificationState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DetailDismissCoroutine(
                this.notificationState,
                this.onDismiss,
                $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        // The body has no suspension point, so invoke can return Unit as soon as invokeSuspend
        // finishes.
        DetailDismissCoroutine coroutine = (DetailDismissCoroutine) create((CoroutineScope) coroutineScope, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        // The state is read when the body runs, not when the coroutine is built.
        if (((NotificationsUiState) this.notificationState.getValue()).notice != null) {
            this.onDismiss.hapticTick();
        }
        return Unit.INSTANCE;
    }
}
