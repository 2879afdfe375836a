/*
 * Callback bound to a view model and a position. On invoke it asks the view model to apply an
 * IndexedUpdater for that position, and kind picks the updater's second argument: kind 0 passes 2,
 * kind 1 passes 1, and any other kind passes 0.
 */
package actions;

import app.callbacks.Lambda0;
import app.core.UnitValue;

public final class ActionCallback implements Lambda0 {
    public final int kind;
    public final LeadFormViewModel viewModel;
    public final int position;

    public ActionCallback(LeadFormViewModel leadFormViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = leadFormViewModel;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        // Each branch builds a fresh IndexedUpdater with the stored position, so one instance can
        // be invoked repeatedly.
        switch (this.kind) {
            case 0:
                this.viewModel.updateLeadForm(new IndexedUpdater(this.position, 2));
                return UnitValue.INSTANCE;
            case 1:
                this.viewModel.updateLeadForm(new IndexedUpdater(this.position, 1));
                return UnitValue.INSTANCE;
            default:
                this.viewModel.updateLeadForm(new IndexedUpdater(this.position, 0));
                return UnitValue.INSTANCE;
        }
    }
}
