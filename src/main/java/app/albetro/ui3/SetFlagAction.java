/*
 * Callback that writes a stored Boolean into PecaCurationViewModel's uiState, replacing the
 * current MediaActionsUiState with a copy that carries the flag.
 */
package app.albetro.ui3;

public final class SetFlagAction implements r7.a_2 {
    /**
     * Boxed, so it may be null; it is handed to copy$default without a check.
     */
    public final Boolean flag;
    public final int tag;
    public final PecaCurationViewModel viewModel;

    public SetFlagAction(PecaCurationViewModel viewModel, Boolean flag, int tag) {
        super();
        this.tag = tag;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.tag) {
            case 0: {
                E7.c0_2 uiState = this.viewModel.uiState;
                MediaActionsUiState current = (MediaActionsUiState)uiState.getValue();
                // Reads the current value, then writes back a copy built with the flag in the
                // sixth slot; both tags run this same update.
                uiState.f(null, MediaActionsUiState.copy$default(current, null, null, null, null, null, this.flag, 31));
                result = d7.B_2.a;
                break;
            }
            default: {
                E7.c0_2 uiState = this.viewModel.uiState;
                MediaActionsUiState current = (MediaActionsUiState)uiState.getValue();
                uiState.f(null, MediaActionsUiState.copy$default(current, null, null, null, null, null, this.flag, 31));
                result = d7.B_2.a;
            }
        }
        return result;
    }
}
