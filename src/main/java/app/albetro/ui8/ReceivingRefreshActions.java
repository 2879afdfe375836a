/*
 * Starts a status change of the receiving currently held by ReceivingViewModel, in the view
 * model's coroutine scope. Kind 0 launches MarkReceivedTransition, and any other kind launches
 * ConfirmReceivingTransition. Both do nothing when no receiving id is set, when the receiving is
 * not open, or while the state reports an update in progress.
 */
package app.albetro.ui8;

import E7.c0_2;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Launches a status transition of the current receiving, selected by kind
public final class ReceivingRefreshActions implements Function0<Unit> {
    public final int $kind;
    public final ReceivingViewModel $viewModel;

    public ReceivingRefreshActions(ReceivingViewModel receivingViewModel, int kind) {
        this.$kind = kind;
        this.$viewModel = receivingViewModel;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        switch (this.$kind) {
            case 0: {
                ReceivingViewModel receivingViewModel = this.$viewModel;
                Integer currentReceivingId = receivingViewModel.currentReceivingId;
                // The id is copied into a local before launching, so the coroutine works on that
                // id even if currentReceivingId changes afterwards.
                if (currentReceivingId != null) {
                    int intValue = currentReceivingId.intValue();
                    c0_2 state = receivingViewModel.state;
                    // The check on updating stops a new transition from being launched while the
                    // state reports one already in progress.
                    if (((ReceivingUiState) state.getValue()).isOpen() && !((ReceivingUiState) state.getValue()).updating) {
                        B7.H_2.v(ViewModelKt.getViewModelScope(receivingViewModel), null, null, new MarkReceivedTransition(receivingViewModel, intValue, null), 3);
                    }
                }
                break;
            }
            default: {
                ReceivingViewModel receivingViewModel = this.$viewModel;
                Integer currentReceivingId = receivingViewModel.currentReceivingId;
                if (currentReceivingId != null) {
                    int intValue = currentReceivingId.intValue();
                    c0_2 state = receivingViewModel.state;
                    // Confirming needs canConfirm as well as isOpen and not updating, while
                    // marking as received needs only the last two.
                    if (((ReceivingUiState) state.getValue()).canConfirm() && ((ReceivingUiState) state.getValue()).isOpen() && !((ReceivingUiState) state.getValue()).updating) {
                        B7.H_2.v(ViewModelKt.getViewModelScope(receivingViewModel), null, null, new ConfirmReceivingTransition(receivingViewModel, intValue, null), 3);
                    }
                }
                break;
            }
        }
    }
}
