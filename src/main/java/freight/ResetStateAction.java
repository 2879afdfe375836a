/*
 * Action that clears a selected table id held in a Compose MutableState and writes a fresh
 * FreightTableDetailUiState into the view model's detail flow. The two mode branches do the same
 * thing.
 */
package freight;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements Function0 {
    public final MutableState valueState;
    public final int mode;
    public final AlraVioViewModel viewModel;

    public ResetStateAction(AlraVioViewModel viewModel, MutableState valueState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The id is cleared first, then the detail state is replaced, so both report no
                // open table afterwards.
                this.valueState.setValue(null);
                FreightTableDetailUiState value = new FreightTableDetailUiState(null, false, null, 7);
                MutableStateFlow flow = this.viewModel.mutableFormState;
                flow.updateState(null, value);
                return Unit.INSTANCE;
            default:
                this.valueState.setValue(null);
                FreightTableDetailUiState value2 = new FreightTableDetailUiState(null, false, null, 7);
                MutableStateFlow flow2 = this.viewModel.mutableFormState;
                flow2.updateState(null, value2);
                return Unit.INSTANCE;
        }
    }
}
