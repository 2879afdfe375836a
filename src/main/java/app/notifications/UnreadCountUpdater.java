package app.notifications;

import C0.MutableState;

import app.albetro.feature.notifications.InAppNotification;

import f7.Unit;

import java.util.List;

/**
 * Case 0 decides between asking first and marking all read directly. Every other index resets the
 * count to 0 and marks all read.
 */
public final class UnreadCountUpdater implements t7.Function0 {
    public final int caseIndex;
    public final NotificationsViewModel viewModel;
    public final MutableState unreadCountState;

    public UnreadCountUpdater(NotificationsViewModel notificationsViewModel, MutableState mutableState, int index) {
        this.caseIndex = index;
        this.viewModel = notificationsViewModel;
        this.unreadCountState = mutableState;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        MutableState mutableState = this.unreadCountState;
        NotificationsViewModel notificationsViewModel = this.viewModel;
        switch (index) {
            case 0: {
                int count = 0;
                List items = ((NotificationsUiState) notificationsViewModel.state.getValue()).items;
                if (!items.isEmpty()) {
                    // Count the unread items that still ask for a decision.
                    for (InAppNotification notification : (List<InAppNotification>) items) {
                        // Overflow guard: a count that wraps past Integer.MAX_VALUE turns negative
                        // and ends in a throw.
                        if (!notification.getRead() && notification.getPedeDecisao() && ++count < 0) {
                            g7.n_2.p();
                            throw null;
                        }
                    }
                }
                // A positive count is stored for the caller. With zero matches, including an empty
                // list, everything is marked read at once.
                if (count > 0) {
                    mutableState.setValue(Integer.valueOf(count));
                } else {
                    notificationsViewModel.markAllRead();
                }
                return Unit.INSTANCE;
            }
            default:
                mutableState.setValue(Integer.valueOf(0));
                notificationsViewModel.markAllRead();
                return Unit.INSTANCE;
        }
    }
}
