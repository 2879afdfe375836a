/*
 * Asks the ModerationViewModel to load insights when the InstagramUiState snapshot captured at
 * construction has neither insight nor diagnosis items. The state is the one passed in, not a
 * fresh read, so the decision reflects the state at the time the effect was created.
 */
package app.schedule.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadDataEffect extends SuspendLambda implements Function2 {
    public final InstagramUiState state;
    public final ModerationViewModel viewModel;

    public LoadDataEffect(InstagramUiState state, ModerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataEffect(state, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadDataEffect effect = (LoadDataEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InstagramUiState current = state;
        // Both lists must be empty; if either one holds items, loadInsights is skipped.
        if (current.insightItems.isEmpty() && current.diagnosisItems.isEmpty()) {
            viewModel.loadInsights();
        }
        return Unit.INSTANCE;
    }
}
