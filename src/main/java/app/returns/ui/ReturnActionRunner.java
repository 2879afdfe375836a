package app.returns.ui;

import E7.c0_2;

import kotlin.Unit;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

/**
 * Maps an index to a fixed action. Indices 0, 3 and 4 all reload, 1 resets, 2 clears one field and
 * any other index clears the selection.
 */
public final class ReturnActionRunner implements Function0 {
    public final int index;
    public final ReturnViewModel viewModel;

    public ReturnActionRunner(ReturnViewModel returnViewModel, int i) {
        this.index = i;
        this.viewModel = returnViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                this.viewModel.loadReturns();
                return unit;
            case 1:
                this.viewModel.reset();
                return unit;
            case 2:
                c0_2 mutableStateFlow2 = this.viewModel.state;
                // 511 is 1023 minus 512 (bit 9), so only the tenth field is replaced, with null.
                ReturnsUiState returnsUiState = ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow2.getValue(), null, null, false, null, null, false, null, false, null, null, 511);
                mutableStateFlow2.f(null, returnsUiState);
                return unit;
            case 3:
                this.viewModel.loadReturns();
                return unit;
            case 4:
                this.viewModel.loadReturns();
                return unit;
            default:
                // Clears the selection
                c0_2 mutableStateFlow3 = this.viewModel.state;
                // 1015 is 1023 minus 8 (bit 3), so only the fourth field takes EmptySet.
                ReturnsUiState returnsUiState2 = ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow3.getValue(), null, null, false, EmptySet.INSTANCE, null, false, null, false, null, null, 1015);
                mutableStateFlow3.f(null, returnsUiState2);
                return unit;
        }
    }
}
