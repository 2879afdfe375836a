/*
 * Coroutine body that starts a questions reload only when the shared state shows no items and no
 * load in progress. invoke makes a new instance through create and runs invokeSuspend once with
 * Unit. The body finishes without suspending.
 */
package app.questions.ui;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Reloads the questions when the list is empty and nothing is loading. */
public final class EmptyQuestionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestionsViewModel viewModel;

    public EmptyQuestionsLoader(QuestionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EmptyQuestionsLoader(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EmptyQuestionsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        QuestionsViewModel vm = this.viewModel;
        MutableStateFlow<QuestionsUiState> state = vm.state;
        // Both checks read the current value. With an empty list but isLoading true, nothing
        // happens, so reload (which calls c(null) on the pending job before starting another) is
        // not triggered during a load.
        if (state.getValue().getItems().isEmpty() && !state.getValue().isLoading()) {
            vm.reload();
        }
        return Unit.INSTANCE;
    }
}
