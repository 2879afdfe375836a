/*
 * Binds a view model and a cadence into a no-argument action that enrolls the cadence by its id.
 * The id is read from the captured cadence each time the action runs.
 */
package app.cadences.jobs;

import app.albetro.feature.cadences.SalesCadence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CadenceIdAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final CadenceViewModel viewModel;
    public final SalesCadence cadence;

    public CadenceIdAction(CadenceViewModel viewModel, SalesCadence cadence, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.cadence = cadence;
    }

    @Override
    public final Object invoke() {
        // Both branches are the same, so any variant value enrolls the same id.
        switch (variant) {
            case 0: {
                long id = cadence.getId();
                viewModel.enrollCadence(id);
                return Unit.INSTANCE;
            }
            default: {
                long id = cadence.getId();
                viewModel.enrollCadence(id);
                return Unit.INSTANCE;
            }
        }
    }
}
