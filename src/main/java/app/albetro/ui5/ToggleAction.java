/*
 * Runs one of two view model actions and then writes a Boolean into a state holder: variant 0
 * calls loadDefaults and sets TRUE, and any other variant removes the currently selected deals and
 * sets FALSE.
 */
package app.albetro.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    // Selects the lambda body to run.
    public final int variant;
    public final PipelineViewModel host;
    public final C0.e0_2 state;

    public ToggleAction(PipelineViewModel pipelineViewModel, C0.e0_2 mutableState, int i) {
        this.variant = i;
        this.host = pipelineViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.host.loadDefaults();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                PipelineViewModel pipelineViewModel = this.host;
                // selectedDealIds is read at invoke time, not at construction, so it holds
                // whatever is selected when the action runs.
                pipelineViewModel.removeDeals(((PipelineUiState) pipelineViewModel.state.getValue()).selectedDealIds, false);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
