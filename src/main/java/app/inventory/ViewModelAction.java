/*
 * Zero-argument action bound to a MovementsViewModel, where index picks what invoke does. Index 0
 * launches RefreshProductsAction, index 1 toggles the low-stock filter, and every other index
 * calls loadMovements.
 */
package app.inventory;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.S_2;

import d7.B_2;

import r7.a_2;

public final class ViewModelAction implements a_2 {
    public final int index;
    public final MovementsViewModel viewModel;

    public ViewModelAction(MovementsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MovementsViewModel viewModel = this.viewModel;
                c0_2 stateFlow = viewModel.state;
                // While warehousesLoading is true the call is ignored, so repeated invocations do
                // not launch overlapping RefreshProductsAction jobs. Otherwise the state is first
                // replaced by a copy, with true in the ninth position, and the job is launched
                // after that.
                boolean loading = ((InventoryUiState) stateFlow.getValue()).warehousesLoading;
                if (!loading) {
                    stateFlow.f(null, InventoryUiState.copy$default(
                            (InventoryUiState) stateFlow.getValue(), null, null,
                            null, null, false, false,
                            null, null, true, null,
                            false, null,
                            null, 7935));
                    H_2.v(S_2.i(viewModel), null, null, new RefreshProductsAction(viewModel, null), 3);
                }
                return B_2.a;
            case 1:
                MovementsViewModel vm = this.viewModel;
                c0_2 vmState = vm.state;
                // The new value negates the current lowStockOnly, so false becomes true. Only the
                // state changes here; no load is launched.
                boolean lowStockOnly = !((InventoryUiState) vmState.getValue()).lowStockOnly;
                vmState.f(null, InventoryUiState.copy$default((InventoryUiState) vmState.getValue(),
                        null, null, null, null,
                        lowStockOnly, false,
                        null, null, false, null,
                        false, null,
                        null, 8175));
                return B_2.a;
            case 2:
                // Indexes 2, 3, 4 and above all behave the same.
                this.viewModel.loadMovements();
                return B_2.a;
            case 3:
                this.viewModel.loadMovements();
                return B_2.a;
            case 4:
                this.viewModel.loadMovements();
                return B_2.a;
            default:
                this.viewModel.loadMovements();
                return B_2.a;
        }
    }
}
