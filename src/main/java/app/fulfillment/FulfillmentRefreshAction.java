/*
 * Zero-argument callback bound to a FulfillmentViewModel. Variants 0 and 1 both reload the queue,
 * and any other variant clears the selected order.
 */
package app.fulfillment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FulfillmentRefreshAction implements Function0 {
    public final int variant;
    public final FulfillmentViewModel viewModel;

    public FulfillmentRefreshAction(FulfillmentViewModel fulfillmentViewModel, int variant) {
        this.variant = variant;
        this.viewModel = fulfillmentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.load();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.load();
                return Unit.INSTANCE;
            default:
                // Passing null to selectOrder keeps the rest of the state and only drops the
                // selection.
                this.viewModel.selectOrder(null);
                return Unit.INSTANCE;
        }
    }
}
