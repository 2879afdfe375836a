/*
 * Content lambda that redraws the team members list for a given SettingsUiState and action
 * callback. It ignores both its variant and its int argument and always makes the same call.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final SettingsUiState state;
    public final Function0 onAction;
    public final int changedFlags;

    public ScreenContentLambda(SettingsUiState settingsUiState, Function0 function0, int changedFlags, int variant) {
        this.variant = variant;
        this.state = settingsUiState;
        this.onAction = function0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        C0.p_2 composerImpl = (C0.p_2) composer;
        ((Integer) intValue).intValue();
        SettingsUiState settingsUiState = this.state;
        Function0 function0 = this.onAction;
        // The stored change flags are sent on with the lowest bit forced on, for example 6 becomes
        // 7 before C0.d_2.c0 is applied.
        SettingsScreenKt.TeamMembersList(settingsUiState, function0, composerImpl, C0.d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
