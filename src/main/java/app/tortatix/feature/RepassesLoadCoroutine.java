/*
 * Starts a RepassesViewModel's initial load from a coroutine, at most once per view model. create
 * returns a new instance holding the same view model, invoke builds one and calls invokeSuspend at
 * once, and invokeSuspend completes without suspending after it checks and sets started and calls
 * loadInitialData.
 */
package app.tortatix.feature;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RepassesLoadCoroutine extends SuspendLambda implements Function2 {
    public final RepassesViewModel viewModel;

    public RepassesLoadCoroutine(RepassesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new RepassesLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RepassesLoadCoroutine coroutine = (RepassesLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        PagedViewModel pagedViewModel = this.viewModel;
        // Setting started before loadInitialData means a second run of this coroutine on the same
        // view model finds true and skips the load.
        if (!pagedViewModel.started) {
            pagedViewModel.started = true;
            pagedViewModel.loadInitialData();
        }
        return Unit.INSTANCE;
    }
}
