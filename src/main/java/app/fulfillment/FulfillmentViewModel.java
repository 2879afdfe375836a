package app.fulfillment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.fulfillment.FulfillmentStats;

import B7.F0_2;
import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import e7.x_2;

public final class FulfillmentViewModel extends ViewModel {
    public final J_2 uiState;
    public F0_2 loadJob;
    public final c0_2 stateFlow;

    public FulfillmentViewModel() {
        // The initial state uses FulfillmentStats.EMPTY, an empty search string and true in the
        // fifth slot. The selected order and last field are null.
        stateFlow = O_2.b(new FulfillmentUiState(x_2.Y, FulfillmentStats.EMPTY, false, "", true, null, null));
        uiState = new J_2(stateFlow);
    }

    public final void load() {
        // Each call launches a new FulfillmentLoadTask in the view model scope. Overlapping calls
        // are not merged here.
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new FulfillmentLoadTask(this, null), 3);
    }

    public final void selectOrder(FulfillmentOrder order) {
        // 95 is 0b1011111: bits 0 to 4 and bit 6 take the current values, and clear bit 5 takes
        // order from the argument.
        c0_2 state = this.stateFlow;
        // Mask 95 keeps every field of the current state except the selected order.
        FulfillmentUiState updated = FulfillmentUiState.copy$default(
                (FulfillmentUiState) state.getValue(),
                null,
                null,
                false,
                null,
                false,
                order,
                null,
                95
        );
        state.f(null, updated);
    }
}
