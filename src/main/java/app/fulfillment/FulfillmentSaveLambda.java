/*
 * Function2 that calls fulfillmentScreen again for the stored view model, using the composer it
 * receives. Both variants run the same code.
 */
package app.fulfillment;

import app.albetro.ui4.FulfillmentComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FulfillmentSaveLambda implements Function2 {
    public final int variant;
    public final FulfillmentViewModel viewModel;
    /**
     * Flag bits from the enclosing call, reused each time the screen is run again.
     */
    public final int changed;

    public FulfillmentSaveLambda(FulfillmentViewModel fulfillmentViewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = fulfillmentViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        switch (this.variant) {
            case 0: {
                // Sets the lowest bit of the stored flags before passing them through C0.d_2.c0;
                // for example, changed 6 becomes 7.
                int updatedFlags = C0.d_2.c0(this.changed | 1);
                FulfillmentComposablesKt.fulfillmentScreen(this.viewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = C0.d_2.c0(this.changed | 1);
                FulfillmentComposablesKt.fulfillmentScreen(this.viewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
