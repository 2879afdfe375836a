/*
 * Turns a PutawayViewModel call into a no-argument callback chosen by index: 1 and 2 reload the
 * data, and anything else clears the error.
 */
package app.fenvalin.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PutawayViewModelAction implements Function0 {
    public final int index;
    public final PutawayViewModel viewModel;

    public PutawayViewModelAction(PutawayViewModel putawayViewModel, int index) {
        this.index = index;
        this.viewModel = putawayViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.clearError();
                return Unit.INSTANCE;
            case 1:
                // Calls loadInitialData directly, so it reloads even after PutawayLoadCoroutine
                // has set initialized.
                this.viewModel.loadInitialData();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.loadInitialData();
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 also clears the error.
            default:
                this.viewModel.clearError();
                return Unit.INSTANCE;
        }
    }
}
