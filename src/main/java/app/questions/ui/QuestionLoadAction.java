/*
 * Turns question screen events into QuestionsViewModel calls. Kinds 0 to 2 all reload, and any
 * other kind asks for the next page.
 */
package app.questions.ui;

import B7.H_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionLoadAction implements Function0 {
    public final int kind;
    public final QuestionsViewModel viewModel;

    public QuestionLoadAction(QuestionsViewModel viewModel, int variant) {
        this.kind = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.reload();
                return Unit.INSTANCE;
            default:
                // Load the next page only when idle and more items remain.
                QuestionsUiState currentState = this.viewModel.state.getValue();
                // Example: nextOffset 50 and total 120 with both flags false loads more, while
                // nextOffset 120 and total 120 does nothing. The state read here is passed to
                // LoadMoreQuestionsLambda, and the result of H_2.v becomes pendingJob, so a later
                // reload calls c(null) on it.
                if (!currentState.isLoading() && !currentState.isLoadingMore() && currentState.getNextOffset() < currentState.getTotal()) {
                    this.viewModel.pendingJob = H_2.v(ViewModelKt.getViewModelScope(this.viewModel), null, null, (Function2<Object, Object, Object>) (scope, cont) -> new LoadMoreQuestionsLambda(this.viewModel, currentState).invoke((Continuation<? super Unit>) cont), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
