/*
 * A no-argument callback on an AutomationsListViewModel. Index 0 replaces the state with a copy of
 * its current value built with null and false arguments, and any other index reloads the
 * automations.
 */
package app.automations.runs;

import app.flow.StateFlowCell;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClearFiltersAction implements Function0 {

    public final int caseIndex;
    public final AutomationsListViewModel owner;

    public ClearFiltersAction(AutomationsListViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                StateFlowCell state = owner.state;
                // Reads the current value and hands it to AutomationsListUiState.copy, then
                // StateFlowCell.update stores the result.
                state.update(null, AutomationsListUiState.copy((AutomationsListUiState) state.getValue(), null, null, false, null, null, null, 31));
                return Unit.INSTANCE;
            }
            default:
                owner.loadAutomations();
                return Unit.INSTANCE;
        }
    }
}
