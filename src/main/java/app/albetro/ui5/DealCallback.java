/*
 * Wraps a one-argument callback as a no-argument action bound to one deal.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.Deal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DealCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Deal deal;

    public DealCallback(Function1 callback, Deal deal, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.deal = deal;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends the deal's id; any other value sends the whole Deal, so the callback
        // must accept whichever type the chosen variant supplies.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.deal.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.deal);
                return Unit.INSTANCE;
        }
    }
}
