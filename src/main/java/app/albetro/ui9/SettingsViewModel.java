/*
 * Holds the conversations settings and the id of the selected item as two state flows. Each
 * mutable flow has a read-only view made by asStateFlow. Outside code observes the read-only
 * views, and the view model writes through the private-style underscored fields.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import app.albetro.feature.settings.ConversationsSettings;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends ViewModel {
    public final MutableStateFlow<ConversationsSettings> _settingsState;
    public final MutableStateFlow<String> _selectedId;
    public final StateFlow<ConversationsSettings> settingsFlow;
    public final StateFlow<String> selectedIdFlow;

    public SettingsViewModel() {
        // Every field takes its default.
        MutableStateFlow<ConversationsSettings> createStateFlow = StateFlowKt.MutableStateFlow(new ConversationsSettings());
        this._settingsState = createStateFlow;
        this.settingsFlow = FlowKt.asStateFlow(createStateFlow);
        // No item is selected at the start, so collectors of selectedIdFlow first see null.
        MutableStateFlow<String> createStateFlow2 = StateFlowKt.MutableStateFlow(null);
        this._selectedId = createStateFlow2;
        this.selectedIdFlow = FlowKt.asStateFlow(createStateFlow2);
    }
}
