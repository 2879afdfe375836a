/*
 * A composition callback that calls ShowNotificationSettings again with the onBack and view model
 * it captured; both variant branches do the same thing, and the second argument of invoke is not
 * used.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeScreenFunction implements Function2 {
    public final int variant;
    public final Function0 onBack;
    public final NotificationPreferencesViewModel viewModel;
    /**
     * Holds the caller's flags; bit 1 is set before they pass through C0.d_2.c0 and on to the
     * screen.
     */
    public final int changed;

    public RecomposeScreenFunction(Function0 onBack, NotificationPreferencesViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // The first argument must be a C0.p_2, or the cast throws ClassCastException.
        C0.p_2 composer = (C0.p_2) p1;
        switch (variant) {
            case 0:
                {
                    int flags = C0.d_2.c0(this.changed | 1);
                    NotificationPreferencesViewModel viewModel = this.viewModel;
                    NotificationSettingsScreenKt.ShowNotificationSettings(onBack, viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = C0.d_2.c0(this.changed | 1);
                    NotificationSettingsScreenKt.ShowNotificationSettings(onBack, this.viewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
