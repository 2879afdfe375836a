/*
 * Triggers loadComments on the ModerationViewModel when the InstagramUiState captured at
 * construction has no comments. create copies the same snapshot and view model into each new
 * instance, so every run tests that one snapshot.
 */
package app.schedule.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPostsEffect extends SuspendLambda implements Function2 {
    public final InstagramUiState state;
    public final ModerationViewModel viewModel;

    public LoadPostsEffect(InstagramUiState state, ModerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPostsEffect(state, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPostsEffect effect = (LoadPostsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A non-empty comments list skips the load entirely; nothing is cleared or refreshed.
        if (state.comments.isEmpty()) {
            viewModel.loadComments();
        }
        return Unit.INSTANCE;
    }
}
