/*
 * Coroutine body that starts a catalog load for a CatalogViewModel only when its UI state shows no
 * data and no load in progress. invoke builds a fresh instance bound to the same owner and runs
 * its body directly. The body never returns the suspended marker, so it finishes in one step.
 */
package app.albetro.model;

import L5.C4_2;

public final class LoadIfEmptyCoroutine extends m7.i_2 implements t7.e_2 {
    public final CatalogViewModel owner;

    public LoadIfEmptyCoroutine(CatalogViewModel owner, k7.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return new LoadIfEmptyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each run's continuation separate; a scope that is not a
        // D7.D_2 makes the cast throw.
        LoadIfEmptyCoroutine loadIfEmptyCoroutine = (LoadIfEmptyCoroutine) create((D7.D_2) scope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        loadIfEmptyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        CatalogViewModel catalogViewModel = this.owner;
        G7.Z_2 uiState = catalogViewModel.uiState;
        // Load only when nothing has been loaded yet and no load is running
        if (((ProductAnalyticsUiState) uiState.getValue()).stats == null && ((ProductAnalyticsUiState) uiState.getValue()).topSellers.isEmpty() && !((ProductAnalyticsUiState) uiState.getValue()).isLoading) {
            // The new LoadCatalogState goes to D7.G_2.w together with the owner's
            // androidx.lifecycle.T_2.i value and 3; in any other state the view model is left
            // untouched.
            D7.G_2.w(androidx.lifecycle.T_2.i(catalogViewModel), null, null, new LoadCatalogState(catalogViewModel, null), 3);
        }
        return f7.B_2.a;
    }
}
