/*
 * No-argument action bound to a WorkOrderListViewModel. Kind 0 and every other kind call
 * loadWorkOrders alike and return B_2.a, so kind changes nothing.
 */
package ai.media.upload;

import d7.B_2;

import r7.a_2;

public final class RetryAction implements a_2 {
    public final int kind;
    public final WorkOrderListViewModel viewModel;

    public RetryAction(WorkOrderListViewModel workOrderListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = workOrderListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadWorkOrders();
                return B_2.a;
            default:
                this.viewModel.loadWorkOrders();
                return B_2.a;
        }
    }
}
