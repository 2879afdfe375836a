/*
 * Runs one of several notification actions on a captured view model, chosen by caseIndex when the
 * action is invoked. Index 0 splits the current items into read and unread ones, builds a state
 * that holds only the unread items, and hands the full list plus the read ids to
 * ArchiveReadCoroutine. Index 2 rebuilds the state with only its fourth field cleared. Indices 1
 * and 3, and any other index, reload notifications.
 */
package app.notifications;

import D7.G_2;

import G7.Z_2;

import androidx.lifecycle.T_2;

import app.albetro.feature.notifications.InAppNotification;

import f7.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NotificationsActions implements t7.Function0 {
    public final int caseIndex;
    public final NotificationsViewModel viewModel;

    public NotificationsActions(NotificationsViewModel notificationsViewModel, int index) {
        this.caseIndex = index;
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        NotificationsViewModel notificationsViewModel = this.viewModel;
        switch (index) {
            // Example: items 1 (read), 2 (unread) and 3 (read) give readIds {1, 3} and unreadItems
            // [2]. With no read items readIds is empty, but the state is still rebuilt.
            case 0: {
                Z_2 state = notificationsViewModel.state;
                List items = ((NotificationsUiState) state.getValue()).items;
                ArrayList readItems = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((InAppNotification) element).getRead()) {
                        readItems.add(element);
                    }
                }
                // collectionSizeOrDefault returns the real size here because readItems is a
                // Collection.
                ArrayList readIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(readItems, 10));
                for (InAppNotification notification : (ArrayList<InAppNotification>) readItems) {
                    readIdList.add(Long.valueOf(notification.getId()));
                }
                Set readIds = g7.m.l0(readIdList);
                // copy$default with mask 6 keeps the current second and third fields, so items
                // becomes unreadItems, the fourth field becomes null and the false passed in is
                // ignored.
                NotificationsUiState value = (NotificationsUiState) state.getValue();
                ArrayList unreadItems = new ArrayList<>();
                Iterator unreadIterator = items.iterator();
                while (unreadIterator.hasNext()) {
                    Object element = unreadIterator.next();
                    if (!((InAppNotification) element).getRead()) {
                        unreadItems.add(element);
                    }
                }
                // Drop the read items right away, then archive them in the background.
                state.f(null, NotificationsUiState.copy$default(value, unreadItems, false, null, null, 6));
                // ArchiveReadCoroutine receives the list from before the change, not unreadItems.
                G_2.w(T_2.i(notificationsViewModel), null, null, new ArchiveReadCoroutine(notificationsViewModel, items, readIds, null), 3);
                return Unit.INSTANCE;
            }
            case 1:
                notificationsViewModel.loadNotifications();
                return Unit.INSTANCE;
            // Mask 7 keeps items and the next two fields, so only the fourth field is set to null.
            case 2: {
                Z_2 state = notificationsViewModel.state;
                state.f(null, NotificationsUiState.copy$default((NotificationsUiState) state.getValue(), null, false, null, null, 7));
                return Unit.INSTANCE;
            }
            case 3:
                notificationsViewModel.loadNotifications();
                return Unit.INSTANCE;
            default:
                notificationsViewModel.loadNotifications();
                return Unit.INSTANCE;
        }
    }
}
