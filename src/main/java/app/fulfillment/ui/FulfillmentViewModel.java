/*
 * Keeps the fulfillment screen state as one TransferState held in a state flow, which is also
 * wrapped as uiState for readers. refresh hands a new FulfillmentRefreshCoroutine to D7.G_2.w with
 * T_2.i(this). selectOrder builds the next state from the current one through TransferState.copy
 * with the given order.
 */
package app.fulfillment.ui;

import D7.D0_2;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.fulfillment.FulfillmentStats;

import kotlin.collections.EmptyList;

public final class FulfillmentViewModel extends ViewModel {
    public D0_2 pendingRefresh;
    public final Z_2 stateFlow;
    public final G_2 uiState;

    public FulfillmentViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        FulfillmentStats.Companion.getClass();
        FulfillmentStats stats = FulfillmentStats.EMPTY;
        // Starting state: an empty item list, FulfillmentStats.EMPTY, false, an empty string,
        // true, then null for the last two values.
        this.stateFlow = L_2.b(new TransferState(emptyList, stats, false, "", true, null, null));
        this.uiState = new G_2(this.stateFlow);
    }

    public final void refresh() {
        D7.G_2.w(T_2.i(this), null, null, new FulfillmentRefreshCoroutine(this, null), 3);
    }

    public final void selectOrder(FulfillmentOrder order) {
        Z_2 mutableStateFlow = this.stateFlow;
        // selectOrder reads the current value and builds the new state from it. A null order is
        // accepted and is what FulfillmentActions passes for its default variant.
        TransferState newState = TransferState.copy((TransferState) mutableStateFlow.getValue(), null, null, false, null, false, order, null, 95);
        mutableStateFlow.f(null, newState);
    }
}
