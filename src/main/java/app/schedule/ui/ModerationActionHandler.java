/*
 * A no-argument callback that closes a dialog and then applies one moderation action to pending
 * items, the action picked by the id fixed at construction.
 */
package app.schedule.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModerationActionHandler implements Function0 {
    private final int id;
    private final ModerationViewModel viewModel;
    private final MutableState dialogState;

    public ModerationActionHandler(ModerationViewModel viewModel, MutableState dialogState, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Id 0 means approve, 1 means hide, and any other value, e.g. 2 or -1, means delete.
        int i = this.id;
        if (i == 0) {
            // Each branch clears the dialog flag before calling moderatePending.
            this.dialogState.setValue(false);
            this.viewModel.moderatePending("approve");
        } else if (i != 1) {
            this.dialogState.setValue(false);
            this.viewModel.moderatePending("delete");
        } else {
            this.dialogState.setValue(false);
            this.viewModel.moderatePending("hide");
        }
        return Unit.INSTANCE;
    }
}
