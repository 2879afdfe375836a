/*
 * Composable callback that renders ToggleActions.NotificationsScreen for the captured view model.
 * It passes on the Composer it is given and the stored changed flags with bit 0 set. Both branches
 * of the switch make this same call, so every caseIndex renders the same screen.
 */
package app.notifications;

import C0.Composer;

import K5.ToggleActions;

import f7.Unit;

public final class NotificationsHostLambda implements t7.Function2 {
    public final int caseIndex;
    public final NotificationsViewModel viewModel;
    public final int changedFlags;

    public NotificationsHostLambda(NotificationsViewModel notificationsViewModel, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = notificationsViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer in the first argument is used; the second argument is not read.
        int index = this.caseIndex;
        NotificationsViewModel notificationsViewModel = this.viewModel;
        // Pass the caller's changed flags on with bit 0 set.
        int updateChangedFlags = C0.d_2.c0(this.changedFlags | 1);
        switch (index) {
            case 0:
                ToggleActions.NotificationsScreen(notificationsViewModel, (Composer) obj, updateChangedFlags);
                break;
            default:
                ToggleActions.NotificationsScreen(notificationsViewModel, (Composer) obj, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
