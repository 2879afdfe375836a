/*
 * Holds the notification settings screen in one state flow exposed as state. loadPreferences hands
 * a LoadNotificationScreenAction to B7.H_2.v in viewModelScope; updatePreferences shows a change
 * at once and then hands a SaveNotificationPreferencesJob, holding the patch and the pre-edit
 * preferences, to the same call.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.NotificationPreferences;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;

public final class NotificationPreferencesViewModel extends ViewModel {
    public final MutableStateFlow<NotificationsUiState> _state = StateFlowKt.MutableStateFlow(new NotificationsUiState());
    public final StateFlow<NotificationsUiState> state = FlowKt.asStateFlow(_state);

    public final void loadPreferences() {
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadNotificationScreenAction(this), 3);
    }

    /**
     * Returns with no effect while prefs is null; otherwise mutate derives the preferences shown
     * at once, and patch is kept for the save job.
     */
    public final void updatePreferences(Map<String, Object> patch, Function1<NotificationPreferences, NotificationPreferences> mutate) {
        MutableStateFlow<NotificationsUiState> flow = this._state;
        NotificationsUiState state = flow.getValue();
        NotificationPreferences current = state.getPrefs();
        if (current == null) {
            return;
        }
        NotificationsUiState optimistic = state.copy(mutate.invoke(current), state.getEvents(), state.isLoading(), state.getError(), state.getEventsError(), state.getSaveError());
        flow.setValue(optimistic);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new SaveNotificationPreferencesJob(this, patch, current, null), 3);
    }
}
