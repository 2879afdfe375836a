/*
 * Coroutine body that calls loadConfig on a ConfigViewModel only when the current state has no
 * stats and is not marked as loading. invoke builds a fresh copy through create and runs it with
 * Unit. invokeSuspend rethrows a failed incoming result before checking state.
 */
package app.syteno;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadConfigAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigViewModel $viewModel;

    public LoadConfigAction(ConfigViewModel configViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = configViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConfigAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConfigAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConfigViewModel configViewModel = this.$viewModel;
        // Load only when no data is there yet and no load is running
        if (((SyteNoUiState) configViewModel.uiState.getValue()).getSyteNoStats() == null && !((SyteNoUiState) configViewModel.uiState.getValue()).isSyteNoLoading()) {
            // loadConfig adds no check of its own, so whether a repeat call starts another load
            // rests on this test. The two reads of uiState above are separate reads of the current
            // value.
            configViewModel.loadConfig();
        }
        return Unit.INSTANCE;
    }
}
