/*
 * A no-argument callback bound to an AutomationsViewModel and one Automation, where caseIndex
 * picks whether invoking it fetches that automation's runs or asks for the next page of runs.
 */
package app.automations.runs;

import app.albetro.feature.automations.Automation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AutomationActionLambda implements Function0 {

    public final int caseIndex;
    public final AutomationsViewModel owner;
    public final Automation automation;

    public AutomationActionLambda(AutomationsViewModel owner, Automation automation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.automation = automation;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls fetchRuns, while index 1 and every other index call loadNextPage, so the
        // guards inside loadNextPage decide whether a page is actually requested.
        switch (caseIndex) {
            case 0: {
                int id = (int) this.automation.getId();
                this.owner.fetchRuns(id);
                return Unit.INSTANCE;
            }
            case 1: {
                int id = (int) this.automation.getId();
                this.owner.loadNextPage(id);
                return Unit.INSTANCE;
            }
            default: {
                int id = (int) this.automation.getId();
                this.owner.loadNextPage(id);
                return Unit.INSTANCE;
            }
        }
    }
}
