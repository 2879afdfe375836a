package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 and any unknown variant reload the preferences.
 */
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
                    // Variant 1 only replaces the state with a copy that has false as its third
                    // argument; no request is made.
                    E7.c0_2 flow = viewModel._state;
                    flow.f(null, NotificationsUiState.copy((NotificationsUiState) flow.getValue(), null, null, false, null, 31));
                    return Unit.INSTANCE;
                }
            default:
                viewModel.loadPreferences();
                return Unit.INSTANCE;
        }
    }
}
