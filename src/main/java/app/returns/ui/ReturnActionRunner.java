/*
 * Maps a fixed index to one action on a ReturnViewModel. Indexes 0, 3 and 4 reload the returns, 1
 * clears aviso through reset, and 2 clears informe. Any other index empties the selected ids.
 * Cases 2 and default read the current state once, copy it, and write it back with setValue. Every
 * case returns Unit.
 */
package app.returns.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

public final class ReturnActionRunner implements Function0 {
    /**
     * Values 0 to 4 have their own cases. Every other value, including a negative one, clears the
     * selection.
     */
    public final int index;
    public final ReturnViewModel viewModel;

    public ReturnActionRunner(ReturnViewModel returnViewModel, int index) {
        this.index = index;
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
                MutableStateFlow<ReturnsUiState> mutableStateFlow2 = this.viewModel._state;
                // Only the tenth field (informe) is replaced, with null.
                ReturnsUiState s = mutableStateFlow2.getValue();
                mutableStateFlow2.setValue(s.copy(s.getReturns(), s.getStatusFilter(), s.isLoading(), s.getSelectedIds(), s.getError(), s.getCarregou(), s.getAviso(), s.getAcaoEmCurso(), s.getDesatualizadas(), null));
                return unit;
            case 3:
                // Indexes 3 and 4 do exactly what index 0 does; each call launches another load.
                this.viewModel.loadReturns();
                return unit;
            case 4:
                this.viewModel.loadReturns();
                return unit;
            default:
                // Clears the selection
                MutableStateFlow<ReturnsUiState> mutableStateFlow3 = this.viewModel._state;
                // Only the fourth field takes EmptySet.
                ReturnsUiState s3 = mutableStateFlow3.getValue();
                // All other fields come from the same snapshot s3, so filter, list and flags stay
                // as they were.
                mutableStateFlow3.setValue(s3.copy(s3.getReturns(), s3.getStatusFilter(), s3.isLoading(), EmptySet.INSTANCE, s3.getError(), s3.getCarregou(), s3.getAviso(), s3.getAcaoEmCurso(), s3.getDesatualizadas(), s3.getInforme()));
                return unit;
        }
    }
}
