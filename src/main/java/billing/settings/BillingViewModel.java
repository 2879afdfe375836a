/*
 * Holds billing-screen state in a flow seeded with a default BillingUiState and wraps it as
 * uiStateFlow. Every refresh call starts a new RefreshBillingCoroutine.
 */
package billing.settings;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import app.albetro.strings.BillingUiState;

public final class BillingViewModel extends ViewModel {
    public final Z_2 uiState;
    public final G_2 uiStateFlow;

    public BillingViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // The seed reuses one EmptyList instance for both of its list fields.
        Z_2 state = L_2.b(new BillingUiState(null, emptyList, emptyList, null, null, false, true, null));
        this.uiState = state;
        this.uiStateFlow = new G_2(state);
    }

    public final void refresh() {
        // Unlike ProfileViewModel.loadIfNeeded, there is no state check here, so each call
        // launches another coroutine.
        D7.G_2.w(T_2.i(this), null, null, new RefreshBillingCoroutine(this, null), 3);
    }
}
