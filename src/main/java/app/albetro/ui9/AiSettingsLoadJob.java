/*
 * A coroutine body that reads the AI settings view model's current state once and calls
 * loadSettings only when agents and settings are both null and the loading flag is false. It never
 * suspends: invoke builds a fresh instance and runs invokeSuspend to completion within that same
 * call.
 */
package app.albetro.ui9;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AiSettingsLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiSettingsViewModel viewModel;

    public AiSettingsLoadJob(AiSettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a new instance holding the same view model and the given completion; the value
        // argument is not used.
        return new AiSettingsLoadJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AiSettingsLoadJob job = (AiSettingsLoadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the failure if the coroutine was resumed with one, before any state is read.
        ResultKt.throwOnFailure(result);
        AiSettingsViewModel viewModel = this.viewModel;
        AiSettingsUiState state = viewModel._state.getValue();
        // Load only when nothing is loaded yet and no load is running
        if (state.getAgents() == null && state.getSettings() == null && !state.getLoading()) {
            viewModel.loadSettings();
        }
        return Unit.INSTANCE;
    }
}
