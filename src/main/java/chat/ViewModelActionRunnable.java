/*
 * A zero-argument action that runs one view-model operation chosen by variant. Variants 0 and 1
 * restart, 2 and 4 clear the chat, 3 starts a guarded refresh, and every other value loads the
 * initial data.
 */
package chat;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunnable implements Function0 {
    public final int variant;
    public final TordaVelViewModel viewModel;

    public ViewModelActionRunnable(TordaVelViewModel tordaVelViewModel, int variant) {
        this.variant = variant;
        this.viewModel = tordaVelViewModel;
    }

    @Override
    public final Object invoke() {
        TordaVelViewModel tordaVelViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                tordaVelViewModel.restart();
                return Unit.INSTANCE;
            case 1:
                tordaVelViewModel.restart();
                return Unit.INSTANCE;
            case 2:
                tordaVelViewModel.clearChat();
                return Unit.INSTANCE;
            case 3:
                G7.Z_2 mutableStateFlow = tordaVelViewModel.uiState;
                // Marks the state as loading and starts the refresh only when none is running.
                if (!((CycleCountUiState) mutableStateFlow.getValue()).loading) {
                    // The loading copy is written before the InboxView work is handed off. A
                    // second invocation during that work therefore sees loading as true and does
                    // nothing, so two quick taps start only one refresh.
                    mutableStateFlow.f(null, CycleCountUiState.copy$default((CycleCountUiState) mutableStateFlow.getValue(), null, false, true, null, null, false, false, false, null, 0, null, null, null, false, false, 32763));
                    // The scope passed here is the view model's own viewModelScope from
                    // ViewModelKt, not one supplied by the caller.
                    D7.G_2.w(ViewModelKt.getViewModelScope(tordaVelViewModel), null, null, new InboxView(tordaVelViewModel, null), 3);
                }
                return Unit.INSTANCE;
            case 4:
                tordaVelViewModel.clearChat();
                return Unit.INSTANCE;
            default:
                tordaVelViewModel.loadInitialData();
                return Unit.INSTANCE;
        }
    }
}
