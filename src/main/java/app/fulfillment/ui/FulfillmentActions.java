/*
 * Wraps a FulfillmentViewModel in a no-argument callback whose fixed variant picks the action.
 * Variants 0 and 1 both call load, and any other variant passes null to selectOrder.
 */
package app.fulfillment.ui;

import app.fulfillment.FulfillmentViewModel;
import f7.B_2;

public final class FulfillmentActions implements t7.a_2 {
    public final int variant;
    public final FulfillmentViewModel viewModel;

    public FulfillmentActions(FulfillmentViewModel fulfillmentViewModel, int variant) {
        this.variant = variant;
        this.viewModel = fulfillmentViewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same B_2.a value, so a caller cannot tell from the result which
        // action ran.
        switch (this.variant) {
            case 0:
                this.viewModel.load();
                return B_2.a;
            case 1:
                this.viewModel.load();
                return B_2.a;
            default:
                this.viewModel.selectOrder(null);
                return B_2.a;
        }
    }
}
