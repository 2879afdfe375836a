/*
 * A two-argument suspend lambda, run in a CoroutineScope, that asks its DashboardViewModel to
 * refresh only when the current DashboardUiState holds no combined dashboard yet. invoke builds a
 * fresh copy through create and runs its body at once. The body never returns the suspended
 * marker, so the whole check finishes inside that call.
 */
package app.screens.main;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EnsureLoadedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel owner;

    public EnsureLoadedEffect(DashboardViewModel dashboardViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, continuation);

        this.owner = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsureLoadedEffect(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ((EnsureLoadedEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
        // Unit is returned no matter what the fresh instance's body returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Load the dashboard only when nothing has been loaded yet
        if (((DashboardUiState) this.owner.getState().getValue()).getCombined() == null) {
            this.owner.refresh();
        }
        return Unit.INSTANCE;
    }
}
