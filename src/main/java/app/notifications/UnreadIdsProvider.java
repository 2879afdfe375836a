package app.notifications;

import androidx.lifecycle.S_2;

import app.albetro.feature.notifications.InAppNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UnreadIdsProvider implements Function0 {
    public final NotificationViewModel viewModel;
    public final int kind;

    public UnreadIdsProvider(NotificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeMarkRead();
            case 1:
                viewModel.reload();
                return Unit.INSTANCE;
            case 2:
                return invokeLoadMore();
            case 3:
                viewModel.reload();
                return Unit.INSTANCE;
            default:
                viewModel.reload();
                return Unit.INSTANCE;
        }
    }

    private Unit invokeMarkRead() {
        NotificationViewModel vm = viewModel;
        E7.c0_2 uiState = vm.uiState;
        List loadedNotifications = ((NotificationUiState) uiState.getValue()).notifications;
        List readNotifications = new ArrayList();
        for (Object obj : loadedNotifications) {
            if (((InAppNotification) obj).getRead()) {
                readNotifications.add(obj);
            }
        }
        List readIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(readNotifications, 10));
        for (Object obj : readNotifications) {
            readIds.add(Integer.valueOf(((InAppNotification) obj).getId()));
        }
        Set selectedIds = kotlin.collections.CollectionsKt.toSet(readIds);
        NotificationUiState state = (NotificationUiState) uiState.getValue();
        List unreadOnly = new ArrayList();
        for (Object notification : loadedNotifications) {
            if (!((InAppNotification) notification).getRead()) {
                unreadOnly.add(notification);
            }
        }
        // read notifications leave the list right away; the request runs in the background
        uiState.f(null, NotificationUiState.copy(state, unreadOnly, false, null, null, 6));
        B7.H_2.v(
                S_2.i(vm), null, null,
                new AutomationListState(vm, loadedNotifications, selectedIds, null), 3);
        return Unit.INSTANCE;
    }

    private Unit invokeLoadMore() {
        E7.c0_2 uiState = viewModel.uiState;
        uiState.f(null, NotificationUiState.copy((NotificationUiState) uiState.getValue(), null, false, null, null, 7));
        return Unit.INSTANCE;
    }
}
