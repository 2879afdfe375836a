/*
 * Function0 whose invoke calls viewModel.loadWorkOrders and returns Unit. Variant 0 and every
 * other value take separate switch branches that make that same call, so the stored variant does
 * not change the outcome.
 */
package app.production.labor;

import ai.media.upload.WorkOrderListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final int variant;

    public final WorkOrderListViewModel viewModel;

    public RefreshAction(WorkOrderListViewModel workOrderListViewModel, int variant) {
        this.variant = variant;
        this.viewModel = workOrderListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadWorkOrders();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadWorkOrders();
                return Unit.INSTANCE;
        }
    }
}
