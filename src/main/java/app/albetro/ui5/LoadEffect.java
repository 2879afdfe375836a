/*
 * Starts a pipeline load as a coroutine body when the view model's state holds no pipelines and is
 * not already loading. create builds a fresh copy bound to the given continuation, and invoke runs
 * that copy at once with Unit; the body has no suspension point.
 */
package app.albetro.ui5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadEffect extends SuspendLambda implements Function2 {
    public final PipelineViewModel host;

    public LoadEffect(PipelineViewModel pipelineViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = pipelineViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEffect(this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the state is read.
        ResultKt.throwOnFailure(obj);
        PipelineViewModel pipelineViewModel = this.host;
        E7.c0_2 mutableStateFlow = pipelineViewModel.state;
        // E.g. an empty list with isLoading false triggers loadPipelines, while an empty list
        // during a load, or any non-empty list, does nothing.
        if (((PipelineUiState) mutableStateFlow.getValue()).pipelines.isEmpty() && !((PipelineUiState) mutableStateFlow.getValue()).isLoading) {
            pipelineViewModel.loadPipelines();
        }
        return Unit.INSTANCE;
    }
}
