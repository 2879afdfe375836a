/*
 * Runs as a coroutine body that, each time it runs, asks the shared ModerationViewModel for the
 * next page of the moderation queue, but only when the model reports more items and no page in
 * flight. Only the view model reference is kept. create builds a fresh copy for each continuation,
 * and invoke runs that copy's body straight through.
 */
package app.schedule.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoRefreshEffect extends SuspendLambda implements Function2 {
    public final ModerationViewModel viewModel;

    public AutoRefreshEffect(ModerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoRefreshEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body directly,
        // returning Unit rather than a suspension marker.
        AutoRefreshEffect effect = (AutoRefreshEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModerationViewModel model = viewModel;
        // Advances to the next page when more items exist and no page is loading.
        if (model.hasMore && !model.isLoadingMore) {
            // Moves the offset by exactly one page per run, e.g. offset 40 with pageSize 20
            // becomes 60; false is passed unchanged to loadModeration.
            model.offset += model.pageSize;
            model.loadModeration(false);
        }
        return Unit.INSTANCE;
    }
}
