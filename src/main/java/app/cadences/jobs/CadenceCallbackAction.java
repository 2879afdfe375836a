/*
 * Wraps a one-argument callback and a cadence into a no-argument action, so the callback can later
 * be fired with that cadence without the caller passing it again.
 */
package app.cadences.jobs;

import app.albetro.feature.cadences.SalesCadence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CadenceCallbackAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final Function1 onSelect;
    public final SalesCadence cadence;

    public CadenceCallbackAction(Function1 onSelect, SalesCadence cadence, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.cadence = cadence;
    }

    @Override
    public final Object invoke() {
        // Every variant, including any value other than 0 and 1, passes the stored cadence to
        // onSelect and returns Unit, so the variant never changes the outcome.
        switch (variant) {
            case 0: {
                onSelect.invoke(cadence);
                return Unit.INSTANCE;
            }
            case 1: {
                onSelect.invoke(cadence);
                return Unit.INSTANCE;
            }
            default: {
                onSelect.invoke(cadence);
                return Unit.INSTANCE;
            }
        }
    }
}
