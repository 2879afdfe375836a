/*
 * Suspend body, started with a TagsViewModel, that loads tags only when it is needed. It reads
 * uiState and calls loadTags only when the list is empty and no load is marked running. create
 * builds a copy bound to a new continuation, and invoke runs it at once.
 */
package app.tags;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class TagLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagsViewModel viewModel;

    public TagLoadLambda(TagsViewModel tagsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tagsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TagLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TagLoadLambda lambda = (TagLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // The body returns Unit in every branch, so invoke returns Unit directly.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // getValue is read separately for each condition, so each one sees the state at the moment
        // of its own read.
        StateFlow<TagsUiState> state = this.viewModel.getUiState();
        // Only load when there are no tags and no load is running.
        if (state.getValue().getTags().isEmpty() && !state.getValue().isLoading()) {
            this.viewModel.loadTags();
        }
        return Unit.INSTANCE;
    }
}
