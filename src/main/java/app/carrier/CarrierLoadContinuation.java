/*
 * Runs a coroutine body that asks CarrierViewModel to load carriers only when its state holds no
 * carriers and no load is in progress. create builds a fresh instance bound to the same view model
 * for each run. invoke creates that instance and resumes it at once with Unit. The body itself
 * never suspends; loadCarriers launches the actual work and this body returns immediately.
 */
package app.carrier;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class CarrierLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarrierViewModel viewModel;

    public CarrierLoadContinuation(CarrierViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CarrierLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to satisfy create; the scope is not
        // used.
        return ((CarrierLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the state is read.
        ResultKt.throwOnFailure(result);
        // Load only when nothing is shown and no load is running
        if (((CarriersUiState) this.viewModel.state.getValue()).getCarriers().isEmpty() && !((CarriersUiState) this.viewModel.state.getValue()).isLoading()) {
            this.viewModel.loadCarriers();
        }
        return Unit.INSTANCE;
    }
}
