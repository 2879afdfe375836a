package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.feature.settings.NotificationPreferences;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Notification preferences state. It starts with no prefs and no load running.
 */
public final class NotificationPreferencesViewModel extends ViewModel {
    public final E7.c0_2 _state = E7.O_2.b(new NotificationsUiState(null, null, null, null, 63));
    public final E7.J_2 state = new E7.J_2(_state);

    public final void loadPreferences() {
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new LoadNotificationPreferencesJob(this, null), 3);
    }

    /**
     * Does nothing until prefs are loaded. The mutated copy is published first, then the save job
     * gets the patch and the pre-change prefs.
     */
    public final void updatePreferences(Map patch, Function1 mutate) {
        E7.c0_2 flow = this._state;
        NotificationPreferences current = ((NotificationsUiState) flow.getValue()).prefs;
        if (current == null) {
            return;
        }
        NotificationsUiState optimistic = NotificationsUiState.copy((NotificationsUiState) flow.getValue(), (NotificationPreferences) mutate.invoke(current), null, false, null, 30);
        flow.f(null, optimistic);
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new SaveNotificationPreferencesJob(this, patch, current, null), 3);
    }
}
