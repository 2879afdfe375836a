/*
 * Holds business-hours UI state in a MutableStateFlow, exposed read-only as stateFlow, and starts
 * a LoadBusinessHoursAction in the view-model scope when the settings are neither loaded nor
 * loading.
 */
package ui.composable.lambda;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.logisticsnotifications.BusinessHoursSettings;

import app.albetro.bridge.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class BusinessHoursViewModel extends ViewModel {
    public final MutableStateFlow<BusinessHoursUiState> state;
    public final StateFlow stateFlow;

    public BusinessHoursViewModel() {
        final BusinessHoursSettings settings = BusinessHoursSettings.Companion.getDEFAULT();
        // Starts from the default settings with every flag false and the last field null, before
        // any load.
        this.state = StateFlowKt.MutableStateFlow(new BusinessHoursUiState(settings, false, false, false, false, false, null));
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }

    public final void ensureSettingsLoaded() {
        MutableStateFlow<BusinessHoursUiState> state = this.state;
        // A load launches only while both flags read false, so repeated calls each start another
        // load until the state shows loaded or loading.
        if (!((BusinessHoursUiState) state.getValue()).getDidLoad()) {
            if (!((BusinessHoursUiState) state.getValue()).isLoading()) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new LoadBusinessHoursAction(this), 3);
            }
        }
    }
}
