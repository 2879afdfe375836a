package ui.composable.lambda;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.logisticsnotifications.BusinessHoursSettings;

import app.albetro.bridge.CoroutineLauncher;

import app.flow.MutableStateFlow;

import app.flow.ReadOnlyStateFlow;

import app.flow.StateFlowFactory;

/**
 * Starts from the default settings with every flag false. The first ensureSettingsLoaded call
 * therefore always launches a load.
 */
public final class BusinessHoursViewModel extends ViewModel {
    public final MutableStateFlow<BusinessHoursUiState> state;
    public final ReadOnlyStateFlow stateFlow;

    public BusinessHoursViewModel() {
        final BusinessHoursSettings settings = BusinessHoursSettings.Companion.getDEFAULT();
        this.state = StateFlowFactory.create(new BusinessHoursUiState(settings, false, false, false, false, false, null));
        this.stateFlow = new ReadOnlyStateFlow(this.state);
    }

    public final void ensureSettingsLoaded() {
        MutableStateFlow<BusinessHoursUiState> state = this.state;
        // Later calls do nothing while a load is running or after one has completed, so at most
        // one load is in flight.
        if (!((BusinessHoursUiState) state.getValue()).getDidLoad()) {
            if (!((BusinessHoursUiState) state.getValue()).isLoading()) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new LoadBusinessHoursAction(this), 3);
            }
        }
    }
}
