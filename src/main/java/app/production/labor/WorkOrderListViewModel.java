/*
 * Holds OrderListUiState, starting with an empty order list and null or false elsewhere, in a Z_2
 * also wrapped by state. refresh hands a new RefreshOrdersCoroutine to D7.G_2.w in the scope from
 * T_2.i(this).
 */
package app.production.labor;

import G7.Z_2;

import androidx.lifecycle.ViewModel;

public final class WorkOrderListViewModel extends ViewModel {

    public final Z_2 mutableState;

    public final G7.G_2 state;

    public WorkOrderListViewModel() {
        Z_2 flow = G7.L_2.b(new OrderListUiState(kotlin.collections.EmptyList.INSTANCE, null, false, null, null));
        this.mutableState = flow;
        this.state = new G7.G_2(flow);
    }

    public final void refresh() {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new RefreshOrdersCoroutine(this, null), 3);
    }
}
