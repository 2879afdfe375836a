/*
 * Two-argument composable callback that renders FulfillmentContent for the held view model. It
 * uses the composer taken from the first argument and the stored changed bits.
 */
package app.fulfillment.ui;

import app.albetro.promo.FulfillmentContentKt;

import f7.B_2;

public final class FulfillmentContentLambda implements t7.e_2 {
    public final int variant;
    public final FulfillmentViewModel viewModel;
    public final int changed;

    public FulfillmentContentLambda(FulfillmentViewModel fulfillmentViewModel, int i, int i2) {
        this.variant = i2;
        this.viewModel = fulfillmentViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is cast to Integer only as a check; its value is never used.
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // Both branches make the identical call, so the variant value does not change what is
        // drawn.
        switch (variant) {
            case 0:
                // The stored changed value gets its low bit set before it goes through C0.d_2.c0.
                // Example: changed 4 becomes 5, and changed 5 stays 5.
                FulfillmentContentKt.FulfillmentContent(this.viewModel, composer, C0.d_2.c0(this.changed | 1));
                return B_2.a;
            default:
                FulfillmentContentKt.FulfillmentContent(this.viewModel, composer, C0.d_2.c0(this.changed | 1));
                return B_2.a;
        }
    }
}
