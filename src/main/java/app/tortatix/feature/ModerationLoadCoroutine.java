/*
 * Runs the one-time startup load for a ModerationViewModel inside a coroutine. create builds a
 * fresh instance bound to the same view model, invoke creates one and runs invokeSuspend directly,
 * and invokeSuspend does not suspend: it sets the view model's started flag and calls
 * loadInitialData only if the flag was still false.
 */
package app.tortatix.feature;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModerationLoadCoroutine extends SuspendLambda implements Function2 {
    public final ModerationViewModel viewModel;

    public ModerationLoadCoroutine(ModerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ModerationLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ModerationLoadCoroutine coroutine = (ModerationLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        PagedViewModel pagedViewModel = this.viewModel;
        // The started flag lives on the view model, so launching this coroutine again for the same
        // view model does not repeat the initial load.
        if (!pagedViewModel.started) {
            pagedViewModel.started = true;
            pagedViewModel.loadInitialData();
        }
        return Unit.INSTANCE;
    }
}
