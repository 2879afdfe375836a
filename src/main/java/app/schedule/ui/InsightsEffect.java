/*
 * Fires haptic feedback when the InstagramUiState held in a Compose MutableState has a selected
 * post. It captures the state holder and the haptics helper, create copies both into a new
 * instance for each continuation, and invoke runs the check immediately.
 */
package app.schedule.ui;

import androidx.compose.runtime.MutableState;

import app.haptics.HapticFeedbackHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InsightsEffect extends SuspendLambda implements Function2 {
    public final HapticFeedbackHelper haptics;
    public final MutableState state;

    public InsightsEffect(MutableState state, HapticFeedbackHelper haptics, Continuation continuation) {
        super(2, continuation);
        this.haptics = haptics;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsightsEffect(state, haptics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsightsEffect effect = (InsightsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is read on each run, so a null selectedPost at that moment produces no
        // feedback.
        if (((InstagramUiState) state.getValue()).selectedPost != null) {
            haptics.perform();
        }
        return Unit.INSTANCE;
    }
}
