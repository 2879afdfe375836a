package app.notifications;

import app.albetro.feature.notifications.InAppNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public final class UnreadCountProvider implements Function0 {
    public final NotificationViewModel state;
    public final C0.e0_2 countState;
    public final int mode;

    public UnreadCountProvider(NotificationViewModel state, C0.e0_2 countState, int mode) {
        this.mode = mode;
        this.state = state;
        this.countState = countState;
    }

    public final Object invoke() {
        if (mode == 0) {
            NotificationViewModel vm = state;
            List notifications = ((NotificationUiState) vm.uiState.getValue()).notifications;
            // unread notifications that still ask for a decision
            int count = 0;
            if (notifications == null || !notifications.isEmpty()) {
                Iterator it = notifications.iterator();
                while (it.hasNext()) {
                    InAppNotification n = (InAppNotification) it.next();
                    if (!n.getRead() && n.getPedeDecisao() && ++count < 0) {
                        e7.q_2.m();
                        throw null;
                    }
                }
            }
            if (count > 0) {
                countState.setValue(count);
            } else {
                vm.resetUnread();
            }
            return Unit.INSTANCE;
        }
        countState.setValue(0);
        state.resetUnread();
        return Unit.INSTANCE;
    }
}
