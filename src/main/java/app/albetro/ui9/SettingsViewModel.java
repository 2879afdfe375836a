package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import app.albetro.feature.settings.ConversationsSettings;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the settings and the selected id in mutable flows and exposes only read-only views of
 * them.
 */
public final class SettingsViewModel extends ViewModel {
    public final MutableStateFlow _settingsState;
    public final MutableStateFlow _selectedId;
    public final StateFlow settingsFlow;
    public final StateFlow selectedIdFlow;

    public SettingsViewModel() {
        // The mask 63 is binary 111111, one bit for each of the six null arguments, so each field
        // takes its default rather than null.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(new ConversationsSettings(null, null, null, null, null, null, 63, null));
        this._settingsState = createStateFlow;
        this.settingsFlow = FlowKt.asStateFlow(createStateFlow);
        // Starts with no selection, so readers of selectedIdFlow must handle null.
        MutableStateFlow createStateFlow2 = StateFlowKt.MutableStateFlow(null);
        this._selectedId = createStateFlow2;
        this.selectedIdFlow = FlowKt.asStateFlow(createStateFlow2);
    }
}
