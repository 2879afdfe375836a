/*
 * Runs one of three actions on a CycleCountListViewModel, chosen by the stored variant. Two of
 * them clear one field of its WmsCycleCountsUiState, each at a different position, and the third
 * calls refresh.
 */
package wms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLambda implements Function0 {
    public final int variant;
    public final CycleCountListViewModel $vm;

    public ResetLambda(CycleCountListViewModel cycleCountListViewModel, int variant) {
        this.variant = variant;
        this.$vm = cycleCountListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Sets the fifth field of the state to null
                CycleCountListViewModel cycleCountListViewModel = this.$vm;
                G7.Z_2 mutableStateFlow = cycleCountListViewModel.state;
                // The copy starts from the current value, so the other fields keep their contents.
                // In mask 47, binary 101111, only bit 4 is clear, which is the position of the
                // nulled field.
                mutableStateFlow.f(null, WmsCycleCountsUiState.copy$default((WmsCycleCountsUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, 47));
                return Unit.INSTANCE;
            }
            case 1:
                this.$vm.refresh();
                return Unit.INSTANCE;
            default: {
                // Sets the fourth field of the state to null
                CycleCountListViewModel cycleCountListViewModel = this.$vm;
                G7.Z_2 mutableStateFlow = cycleCountListViewModel.state;
                // Mask 55 is binary 110111, in which only bit 3 is clear.
                mutableStateFlow.f(null, WmsCycleCountsUiState.copy$default((WmsCycleCountsUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, 55));
                return Unit.INSTANCE;
            }
        }
    }
}
