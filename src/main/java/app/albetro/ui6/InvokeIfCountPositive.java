/*
 * Coroutine body that reads a FamilyPriceUiState out of a Compose MutableState and calls a
 * callback when its outcome reports a positive applied count.
 */
package app.albetro.ui6;

import app.pelverix.ui.ResultUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeIfCountPositive extends SuspendLambda implements Function2 {
    public final Function0 onPositive;
    /**
     * Its value must be a FamilyPriceUiState, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final MutableState stateFlow;

    public InvokeIfCountPositive(Function0 onPositive, MutableState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.onPositive = onPositive;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState stateFlow = this.stateFlow;
        return new InvokeIfCountPositive(onPositive, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Runs the body on a new instance made by create, which copies both captured fields, and
        // returns Unit.
        InvokeIfCountPositive action = (InvokeIfCountPositive) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(value);
        ImportBatchResult outcome = ((FamilyPriceUiState) stateFlow.getValue()).outcome;
        // A null outcome counts as 0, so nothing runs. Applied 3 calls onPositive once; applied 0
        // or a negative value does not.
        if ((outcome != null ? outcome.applied : 0) > 0) {
            onPositive.invoke();
        }
        return Unit.INSTANCE;
    }
}
