/*
 * Runs as a coroutine body that loads the putaway data once per PutawayViewModel, using the view
 * model's initialized flag as the guard.
 */
package app.fenvalin.ui;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import i7.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PutawayLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PutawayViewModel viewModel;

    public PutawayLoadCoroutine(PutawayViewModel putawayViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = putawayViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PutawayLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PutawayLoadCoroutine coroutine = (PutawayLoadCoroutine) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows the failure if the coroutine was resumed with one, before any state is touched.
        ResultKt.throwOnFailure(object);
        final PutawayViewModel putawayViewModel = this.viewModel;
        // Loads the data only the first time.
        if (!putawayViewModel.initialized) {
            // The flag is set before loading starts, so a failed load does not reset it. Retries
            // go through PutawayViewModelAction, which calls loadInitialData directly.
            putawayViewModel.initialized = true;
            putawayViewModel.loadInitialData();
        }
        return Unit.INSTANCE;
    }
}
