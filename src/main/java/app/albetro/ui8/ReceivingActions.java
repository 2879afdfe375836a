/*
 * Sends one click action of the receiving list to ReceivingListViewModel, chosen by the kind fixed
 * at construction. Kinds 0, 4 and 5 reload, and 1 and 2 refresh. Kind 3 replaces the ui state with
 * an edited copy, and any other kind does the same with a different field before asking for the
 * next page.
 */
package app.albetro.ui8;

import E7.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click actions of the receiving list, selected by kind
public final class ReceivingActions implements Function0<Unit> {
    public final int $kind;
    public final ReceivingListViewModel $viewModel;

    public ReceivingActions(ReceivingListViewModel receivingListViewModel, int kind) {
        this.$kind = kind;
        this.$viewModel = receivingListViewModel;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        switch (this.$kind) {
            case 0:
                this.$viewModel.reload();
                break;
            case 1:
                this.$viewModel.refresh();
                break;
            case 2:
                this.$viewModel.refresh();
                break;
            case 3: {
                // copy$default: the mask marks the fields kept from the current state
                c0_2 state = this.$viewModel.state;
                // 503 is binary 111110111, so only bit 3 is clear: only the fourth argument,
                // false, replaces the current value, and the other eight come from the current
                // state.
                state.f(null, ReceivingListUiState.copy$default((ReceivingListUiState) state.getValue(), null, null, false, null, null, null, null, false, null, 503));
                break;
            }
            case 4:
                this.$viewModel.reload();
                break;
            case 5:
                this.$viewModel.reload();
                break;
            default: {
                ReceivingListViewModel receivingListViewModel = this.$viewModel;
                c0_2 state = receivingListViewModel.state;
                // 255 is binary 011111111, so only bit 8 is clear: only the ninth argument, null,
                // replaces the current value, and this copy is built before requestNextPage runs.
                state.f(null, ReceivingListUiState.copy$default((ReceivingListUiState) state.getValue(), null, null, false, null, null, null, null, false, null, 255));
                receivingListViewModel.requestNextPage();
                break;
            }
        }
    }
}
