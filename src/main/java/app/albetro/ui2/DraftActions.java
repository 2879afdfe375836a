/*
 * Zero-argument callback on a CreativeViewModel: selector 0 reloads creatives, and any other value
 * writes back a copy of the state with its seventh field cleared.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DraftActions implements Function0 {
    public final int $r8$classId;
    public final CreativeViewModel viewModel;

    public DraftActions(CreativeViewModel creativeViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = creativeViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        CreativeViewModel creativeViewModel = this.viewModel;
        switch (i) {
            case 0:
                creativeViewModel.loadCreatives();
                return unit;
            default: {
                G7.Z_2 mutableStateFlow = creativeViewModel.uiState;
                // Mask 63 sets bits 0 to 5, so the first six fields keep their current values and
                // only the seventh takes the null passed in that slot.
                mutableStateFlow.f(null, CreativeUiState.copy$default((CreativeUiState) mutableStateFlow.getValue(), null, null, null, false, null, null, null, 63));
                return unit;
            }
        }
    }
}
