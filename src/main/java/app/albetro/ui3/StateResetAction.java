/*
 * Zero-argument callback for PagedViewModel: kind 0 clears one field of the MediaLibraryUiState,
 * and every other kind calls reload.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final PagedViewModel viewModel;

    public StateResetAction(PagedViewModel pagedViewModel, int kind) {
        this.kind = kind;
        this.viewModel = pagedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only the tenth field, gestureError, is written, to null, and the rest keep their
            // values.
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow<MediaLibraryUiState> mutableStateFlow = this.viewModel.state;
                MediaLibraryUiState s = mutableStateFlow.getValue();
                // The ten values must stay in copy's parameter order; swapping two of the boolean
                // getters would still compile but move the flags.
                mutableStateFlow.setValue(s.copy(s.getItems(), s.getTotal(), s.getHasMore(), s.getQuery(), s.getType(), s.getLoading(), s.getLoadingMore(), s.getPendingAction(), s.getError(), null));
                return Unit.INSTANCE;
            // Kinds 1, 2 and default all call reload, so any kind other than 0 behaves the same.
            case 1:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.reload();
                return Unit.INSTANCE;
            default:
                this.viewModel.reload();
                return Unit.INSTANCE;
        }
    }
}
