/*
 * Coroutine body that enrolls one cadence in the view model by its id, finishing in one pass
 * without suspending. View model and cadence are fixed at construction. Each invoke creates a new
 * instance bound to the given continuation and starts invokeSuspend with Unit.
 */
package app.cadences.jobs;

import kotlin.ResultKt;

import app.albetro.feature.cadences.SalesCadence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollCadenceSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CadenceViewModel $viewModel;
    public final SalesCadence $cadence;

    public EnrollCadenceSuspend(CadenceViewModel viewModel, SalesCadence cadence, Continuation completion) {
        super(2, completion);
        $viewModel = viewModel;
        $cadence = cadence;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((EnrollCadenceSuspend) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so enrollment never runs after a failed
        // resume.
        ResultKt.throwOnFailure(p0);
        CadenceViewModel this_viewModel = $viewModel;
        SalesCadence cadence = $cadence;
        // The id is read when the body runs, not when the instance is created.
        long cadenceId = cadence.getId();
        this_viewModel.enrollCadence(cadenceId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new EnrollCadenceSuspend($viewModel, $cadence, p1);
    }
}
