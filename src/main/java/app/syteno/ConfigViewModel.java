/*
 * Holds a SyteNoUiState flow that starts with no stats, an empty list, false and nulls, also
 * wrapped in J_2. loadConfig hands a new LoadSyteNoData and the view model scope to H_2.v on every
 * call, with no state check of its own.
 */
package app.syteno;

import B7.H_2;

import E7.J_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ConfigViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow<SyteNoUiState> uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SyteNoUiState(null, kotlin.collections.EmptyList.INSTANCE, false, null, null, null));
    public final J_2 uiStateFlow;

    public ConfigViewModel() {
        this.uiStateFlow = new J_2((kotlinx.coroutines.flow.StateFlow) this.uiState);
    }

    public final void loadConfig() {
        H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadSyteNoData(this, null), 3);
    }
}
