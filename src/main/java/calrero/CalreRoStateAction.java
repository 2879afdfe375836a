/*
 * Turns one of three view-model operations into a no-argument callback chosen by variant: 0 writes
 * a copy of the current UI state built with an empty list, 1 and any value above 3 call
 * resetState, and 2 and 3 call loadMatches.
 */
package calrero;

import G7.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalreRoStateAction implements Function0 {
    public final int variant;
    public final WmsCalreRoViewModel viewModel;

    public CalreRoStateAction(WmsCalreRoViewModel wmsCalreRoViewModel, int variant) {
        this.variant = variant;
        this.viewModel = wmsCalreRoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Z_2 mutableStateFlow = this.viewModel.stateFlow;
                // Copies the value currently held by stateFlow, passing EmptyList and the mask
                // 1087 to copy, and hands the result to f with null as its first argument.
                mutableStateFlow.f(null, WmsCalreRoUiState.copy((WmsCalreRoUiState) mutableStateFlow.getValue(), null, null, null, false, null, null, null, kotlin.collections.EmptyList.INSTANCE, false, null, false, 1087));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.resetState();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.loadMatches();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.loadMatches();
                return Unit.INSTANCE;
            default:
                this.viewModel.resetState();
                return Unit.INSTANCE;
        }
    }
}
