/*
 * Coroutine body that triggers a refresh on a ProductViewModel when its FamilyPriceUiState has no
 * variations and is not loading.
 */
package app.albetro.ui6;

import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdleCheckAction extends SuspendLambda implements Function2 {
    public final ProductViewModel viewModel;

    public IdleCheckAction(ProductViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IdleCheckAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Each call builds a new instance bound to the given continuation and runs its body once
        // with Unit, returning Unit whatever the body did.
        IdleCheckAction action = (IdleCheckAction) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(value);
        ProductViewModel vm = viewModel;
        E7.c0_2 state = vm.uiState;
        // Both conditions are needed: an empty variation list while loading, or a non-empty list,
        // leaves refresh uncalled.
        if (((FamilyPriceUiState) state.getValue()).variations.isEmpty() && !((FamilyPriceUiState) state.getValue()).loading) {
            vm.refresh();
        }
        return Unit.INSTANCE;
    }
}
