/*
 * Requests posts from the ModerationViewModel only when the current UI state holds no posts, so a
 * screen that already has posts does not load them again. Each run reads the state afresh from the
 * model's uiState rather than from a snapshot taken at construction.
 */
package app.schedule.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyStateEffect extends SuspendLambda implements Function2 {
    public final ModerationViewModel viewModel;

    public EmptyStateEffect(ModerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyStateEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyStateEffect effect = (EmptyStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModerationViewModel model = viewModel;
        // Read at the moment the effect runs; an empty posts list is the only trigger, and a
        // non-empty one leaves everything as it is.
        if (((InstagramUiState) model.uiState.getValue()).posts.isEmpty()) {
            model.loadPosts();
        }
        return Unit.INSTANCE;
    }
}
