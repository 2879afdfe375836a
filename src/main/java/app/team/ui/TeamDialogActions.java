/*
 * No-argument callback that runs one TeamViewModel action, chosen by a fixed variant from 0 to 13;
 * any other value falls to resetState. Several variants repeat an action: loadSummary for 0 and 7,
 * clearMessage for 2 and 8, and loadRoles for 5, 9, 10 and 11. Variants 3, 12 and 13 read a stored
 * dialog handler, clear the callbacks, then run the handler they read.
 */
package app.team.ui;

public final class TeamDialogActions implements t7.a_2 {
    public final int variant;
    public final TeamViewModel viewModel;

    public TeamDialogActions(TeamViewModel teamViewModel, int i) {
        this.variant = i;
        this.viewModel = teamViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadSummary();
                return f7.B_2.a;
            case 1:
                this.viewModel.loadMembers();
                return f7.B_2.a;
            case 2:
                this.viewModel.clearMessage();
                return f7.B_2.a;
            case 3:
                TeamViewModel teamViewModel = this.viewModel;
                // The handler is copied to a local before clearCallbacks runs, and is only invoked
                // after the clearing. Any callback the handler itself stores is therefore not
                // wiped by this case.
                t7.a_2 clickHandler = teamViewModel.onDismiss;
                teamViewModel.clearCallbacks();
                // When no handler is stored, this case only clears the callbacks.
                if (clickHandler != null) {
                    clickHandler.invoke();
                }
                return f7.B_2.a;
            case 4:
                this.viewModel.resetState();
                return f7.B_2.a;
            case 5:
                this.viewModel.loadRoles();
                return f7.B_2.a;
            case 6:
                this.viewModel.clearDialog();
                return f7.B_2.a;
            case 7:
                this.viewModel.loadSummary();
                return f7.B_2.a;
            case 8:
                this.viewModel.clearMessage();
                return f7.B_2.a;
            case 9:
                this.viewModel.loadRoles();
                return f7.B_2.a;
            case 10:
                this.viewModel.loadRoles();
                return f7.B_2.a;
            case 11:
                this.viewModel.loadRoles();
                return f7.B_2.a;
            case 12:
                TeamViewModel teamViewModel2 = this.viewModel;
                // Same order of steps as variant 3, but with the confirm handler.
                t7.a_2 clickHandler2 = teamViewModel2.onConfirm;
                teamViewModel2.clearCallbacks();
                if (clickHandler2 != null) {
                    clickHandler2.invoke();
                }
                return f7.B_2.a;
            case 13:
                TeamViewModel teamViewModel3 = this.viewModel;
                t7.a_2 clickHandler3 = teamViewModel3.onDismiss;
                teamViewModel3.clearCallbacks();
                if (clickHandler3 != null) {
                    clickHandler3.invoke();
                }
                return f7.B_2.a;
            // Covers every value outside 0 to 13, including negatives, and does the same as
            // variant 4.
            default:
                this.viewModel.resetState();
                return f7.B_2.a;
        }
    }
}
