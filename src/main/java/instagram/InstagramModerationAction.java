/*
 * Callback for bulk-moderation choices. Each case first hides the bulk dialog through the shared
 * state holder, then asks the view model to apply one action string. Index 0 sends "approve",
 * index 1 sends "hide" and any other index sends "delete".
 */
package instagram;

import C0.e0_2;
import f7.B_2;
import t7.a_2;
import app.albetro.promo.InstagramAmbassadorKt;

public final class InstagramModerationAction implements a_2 {
    public final int caseIndex;
    public final e0_2 state;
    public final InstagramViewModel viewModel;

    public InstagramModerationAction(InstagramViewModel instagramViewModel, e0_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = instagramViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                InstagramAmbassadorKt.setBulkDialogVisible(this.state, false);
                this.viewModel.bulkModerate("approve");
                return B_2.a;
            case 1:
                InstagramAmbassadorKt.setBulkDialogVisible(this.state, false);
                this.viewModel.bulkModerate("hide");
                return B_2.a;
            // The default branch covers every index other than 0 and 1, so any unexpected index
            // issues a delete.
            default:
                InstagramAmbassadorKt.setBulkDialogVisible(this.state, false);
                this.viewModel.bulkModerate("delete");
                return B_2.a;
        }
    }
}
