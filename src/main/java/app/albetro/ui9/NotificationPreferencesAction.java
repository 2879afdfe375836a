/*
 * A callback for the notification settings screen: variant 1 sets the state's loading flag to
 * false and keeps everything else, while variant 0 and any other value call loadPreferences.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPreferencesAction implements Function0 {
    public final int variant;
    public final NotificationPreferencesViewModel viewModel;

    public NotificationPreferencesAction(NotificationPreferencesViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.loadPreferences();
                return Unit.INSTANCE;
            case 1:
                {
                    kotlinx.coroutines.flow.MutableStateFlow<NotificationsUiState> flow = viewModel._state;
                    NotificationsUiState s = flow.getValue();
                    // The third copy argument is isLoading, as in updatePreferences; prefs, events
                    // and all three errors are carried over unchanged.
                    flow.setValue(s.copy(s.getPrefs(), s.getEvents(), false, s.getError(), s.getEventsError(), s.getSaveError()));
                    return Unit.INSTANCE;
                }
            default:
                viewModel.loadPreferences();
                return Unit.INSTANCE;
        }
    }
}
