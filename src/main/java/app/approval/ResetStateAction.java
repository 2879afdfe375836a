/*
 * Runs one of three actions on a ScanViewModel, chosen by id. Two of them write a modified copy of
 * the current WmsCycleCountsUiState into its mutableState, and the third calls launchLoad.
 */
package app.approval;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {

    public final int id;
    public final ScanViewModel owner;

    public ResetStateAction(ScanViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ScanViewModel self = this.owner;
        switch (this.id) {
            case 0:
                // Cases 0 and default pass the same explicit arguments to copy and differ only in
                // the final int, 47 versus 55.
                E7.c0_2 flow = self.mutableState;
                flow.f(null, app.approval.WmsCycleCountsUiState.copy(
                        (app.approval.WmsCycleCountsUiState) flow.getValue(), null, null, false, null, null, null, 47));
                break;
            case 1:
                self.launchLoad();
                break;
            default:
                E7.c0_2 flow2 = self.mutableState;
                flow2.f(null, app.approval.WmsCycleCountsUiState.copy(
                        (app.approval.WmsCycleCountsUiState) flow2.getValue(), null, null, false, null, null, null, 55));
                break;
        }
        // Every branch breaks to this single Unit return.
        return kotlin.Unit.INSTANCE;
    }
}
