package ai.media.upload;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import e7.x_2;

public final class WorkOrderListViewModel extends ViewModel {
    public final c0_2 mutableState;
    public final J_2 state;

    public WorkOrderListViewModel() {
        // Starts with an empty order list, which InitialLoadJob takes as "not loaded yet".
        c0_2 stateFlow = O_2.b(new ApontarUiState(x_2.Y, null, false, null, null));
        this.mutableState = stateFlow;
        this.state = new J_2(stateFlow);
    }

    /**
     * Each call launches a new merge job. Repeated calls are not merged or cancelled here.
     */
    public final void loadWorkOrders() {
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new MergeOrdersCoroutine(this, null), 3);
    }
}
