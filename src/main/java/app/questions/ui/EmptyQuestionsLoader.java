package app.questions.ui;

import E7.c0_2;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Reloads the questions when the list is empty and nothing is loading. */
public final class EmptyQuestionsLoader extends SuspendLambda implements Function2 {
    public final QuestionsViewModel viewModel;

    public EmptyQuestionsLoader(QuestionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance that holds the same viewModel.
        return new EmptyQuestionsLoader(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EmptyQuestionsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the state is read.
        ResultUtils.throwOnFailure(result);
        QuestionsViewModel vm = this.viewModel;
        c0_2 state = vm.state;
        // Skips while isLoading is set, so a load in flight is not restarted. A non-empty list
        // also skips. isLoadingMore is not checked.
        if (((QuestionsUiState) state.getValue()).items.isEmpty() && !((QuestionsUiState) state.getValue()).isLoading) {
            vm.reload();
        }
        return Unit.INSTANCE;
    }
}
