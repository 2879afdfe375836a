/*
 * A no-argument callback bound to one view model and one automation. Selector 0 calls
 * loadAutomation with the automation's id, and every other selector calls loadRuns with it.
 */
package automations.state;

import app.albetro.feature.automations.Automation;
import t7.Function0;
import f7.Unit;

public final class AutomationActions implements Function0 {
    public final int selector;
    public final Automation automation;
    public final AutomationsViewModel3 viewModel;

    public AutomationActions(AutomationsViewModel3 automationsViewModel3, Automation automation, int selector) {
        this.selector = selector;
        this.viewModel = automationsViewModel3;
        this.automation = automation;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                // Selector 1 and any value other than 0 share this path. loadRuns itself returns
                // early when there is no next-page cursor or when isLoadingMore is set.
                this.viewModel.loadRuns(this.automation.getId());
                return Unit.a;
            }
            case 1: {
                this.viewModel.loadRuns(this.automation.getId());
                return Unit.a;
            }
            case 0:
        }
        this.viewModel.loadAutomation(this.automation.getId());
        return Unit.a;
    }
}
