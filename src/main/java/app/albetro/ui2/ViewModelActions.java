/*
 * Zero-argument callback on a ListViewModel: selector 0 writes back a copy of the state with one
 * field cleared, and every other selector, 1, 2 and the default alike, calls loadPage.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActions implements Function0 {
    public final int $r8$classId;
    public final ListViewModel viewModel;

    public ViewModelActions(ListViewModel listViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = listViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        ListViewModel listViewModel = this.viewModel;
        switch (i) {
            case 0: {
                G7.Z_2 mutableStateFlow = listViewModel.uiState;
                // Mask 511 sets bits 0 to 8, so the first nine fields keep their values and only
                // the tenth takes the null passed in that slot.
                mutableStateFlow.f(null, ListUiState.copy$default((ListUiState) mutableStateFlow.getValue(), null, null, false, null, null, false, false, null, null, null, 511));
                return unit;
            }
            case 1:
                listViewModel.loadPage();
                return unit;
            case 2:
                listViewModel.loadPage();
                return unit;
            default:
                listViewModel.loadPage();
                return unit;
        }
    }
}
