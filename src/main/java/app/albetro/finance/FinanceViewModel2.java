/*
 * View model that keeps finance screen state in mutableState, exposes it through state, and starts
 * loads by launching FinanceLoadCoroutine in its own view-model scope.
 */
package app.albetro.finance;

import L5.B4_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;
import app.albetro.shared.SharedLambda;

public final class FinanceViewModel2 extends ViewModel {
    public boolean loaded;
    /**
     * Starts in InitialPhase with period D7 and an empty list, with the other fields null or
     * false.
     */
    public final G7.Z_2 mutableState = G7.L_2.b(new FinanceUiState(null, false, false, null, false, null, InitialPhase.INSTANCE, Period.D7, null, false, null,
            null, kotlin.collections.EmptyList.INSTANCE, null));
    public final G7.G_2 state = new G7.G_2(mutableState);
    public final f7.p_2 lazyValue = B4_2.c(new SharedLambda(28, this));

    /**
     * Reads the finance API from ApiClient on each call. The view model argument is only
     * dereferenced, so null throws NullPointerException before the API is read.
     */
    public static final FinanceApi financeApi(FinanceViewModel2 viewModel) {
        viewModel.getClass();
        return ApiClient.INSTANCE.getFinanceiro();
    }

    public final void load() {
        // Each call launches a new FinanceLoadCoroutine without reading loaded.
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new FinanceLoadCoroutine(this, null), 3);
    }
}
