/*
 * Scroll-time checks for several list screens, each returning a value computed from pagerState.h()
 * and the screen state held in listState. Most kinds return true once the last visible index comes
 * within a fixed distance of the end of that screen's list, which tells the caller it is time to
 * load more. Kind 3 instead returns a Long picked from the chat messages currently on screen, or
 * null. The kind fixed at construction also decides which state type listState.getValue() is cast
 * to, so a mismatch throws ClassCastException.
 */
package app.ui;

import C0.MutableState;
import app.albetro.chat.ChatState;
import app.albetro.callbacks.LambdaDispatcher;
import app.albetro.feature.chat.ServerMessage;
import app.albetro.model.ProductsUiState;
import app.contacts.state.ContactListState;
import A7.h_2;
import A7.i_2;
import A7.w_2;
import contact.ContactState;
import g7.CollectionsKt;
import h0.q_2;
import h0.y_2;
import inbox.InboxState;
import listing.ListingState;
import t7.Function0;
import tracking.visitors.InvitesState;

import java.util.ArrayList;
import java.util.List;

/** Checagens feitas durante a rolagem das listas; [kind] escolhe a tela. */
public final class PagingLoadMoreCheck implements Function0 {
    public final int kind;
    public final y_2 pagerState;
    public final MutableState listState;

    public PagingLoadMoreCheck(y_2 pagerState, MutableState state, int packetKind) {
        this.kind = packetKind;
        this.pagerState = pagerState;
        this.listState = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                q_2 lastVisible = (q_2) CollectionsKt.S((List) pagerState.h().j);
                // The index comes from field a of the entry that CollectionsKt.S returns for the
                // visible list; when S returns null, the index falls back to 0.
                int i = lastVisible != null ? lastVisible.a : 0;
                MutableState mutableState = listState;
                // The threshold is size minus 5. With 20 orders, index 15 gives true and index 14
                // gives false. With no orders the threshold is -5, which every index meets, so the
                // isEmpty test keeps the result false.
                return Boolean.valueOf(i >= ((OrdersScreenState) mutableState.getValue()).orders.size() - 5 && !((OrdersScreenState) mutableState.getValue()).orders.isEmpty());
            case 1:
                q_2 lastVisible2 = (q_2) CollectionsKt.S((List) pagerState.h().j);
                int i2 = lastVisible2 != null ? lastVisible2.a : 0;
                MutableState mutableState2 = listState;
                return Boolean.valueOf(i2 >= ((ProductsUiState) mutableState2.getValue()).products.size() - 5 && !((ProductsUiState) mutableState2.getValue()).products.isEmpty());
            case 2:
                q_2 lastVisible3 = (q_2) CollectionsKt.S((List) pagerState.h().j);
                int i3 = lastVisible3 != null ? lastVisible3.a : 0;
                MutableState mutableState3 = listState;
                return Boolean.valueOf(i3 >= ((ListingState) mutableState3.getValue()).items.size() - 5 && !((ListingState) mutableState3.getValue()).items.isEmpty());
            case 3:
                // Maior valor entre as mensagens visíveis na tela.
                MutableState mutableState4 = listState;
                // The offset is 1 when the chat has a leading item, so visible position 3 is
                // looked up as message 2; otherwise positions map to messages directly.
                int i4 = ((ChatState) mutableState4.getValue()).hasLeadingItem ? 1 : 0;
                Object visibleItems = pagerState.h().j;
                ArrayList arrayList = new ArrayList();
                for (Object item : (Iterable) visibleItems) {
                    q_2 visibleItem = (q_2) item;
                    List list = ((ChatState) mutableState4.getValue()).messages;
                    // A position with no message, such as the leading item itself, yields null and
                    // is dropped, so only real messages reach the comparison.
                    ServerMessage message = (ServerMessage) CollectionsKt.M(visibleItem.a - i4, list);
                    if (message != null) {
                        arrayList.add(message);
                    }
                }
                w_2 mapped = new w_2(CollectionsKt.B(arrayList), new LambdaDispatcher(26));
                h_2 iterator = new h_2(new i_2(mapped, true, new LambdaDispatcher(27)));
                Comparable largest;
                // Linear max scan: the first value becomes the candidate and is replaced only by a
                // strictly larger one, so ties keep the earlier value. When nothing survives, the
                // result is null.
                if (!iterator.hasNext()) {
                    largest = null;
                } else {
                    largest = (Comparable) iterator.next();
                    while (iterator.hasNext()) {
                        Comparable candidate = (Comparable) iterator.next();
                        if (largest.compareTo(candidate) < 0) {
                            largest = candidate;
                        }
                    }
                }
                return (Long) largest;
            case 4:
                y_2 scrollState = pagerState;
                q_2 lastVisible5 = (q_2) CollectionsKt.S((List) scrollState.h().j);
                // This kind measures against pagerState.h().m_2 minus 3 rather than a list size,
                // and needs pendingCount() above zero. When pendingCount() is zero, the result
                // stays false however far the list is scrolled.
                return Boolean.valueOf((lastVisible5 != null ? lastVisible5.a : 0) >= scrollState.h().m_2 - 3 && ((ContactState) listState.getValue()).pendingCount() > 0);
            case 5:
                q_2 lastVisible6 = (q_2) CollectionsKt.S((List) pagerState.h().j);
                int i6 = lastVisible6 != null ? lastVisible6.a : 0;
                MutableState mutableState5 = listState;
                return Boolean.valueOf(i6 >= ((ContactListState) mutableState5.getValue()).contacts.size() - 5 && !((ContactListState) mutableState5.getValue()).contacts.isEmpty());
            case 6:
                q_2 lastVisible7 = (q_2) CollectionsKt.S((List) pagerState.h().j);
                int i7 = lastVisible7 != null ? lastVisible7.a : 0;
                MutableState mutableState6 = listState;
                return Boolean.valueOf(i7 >= ((InboxState) mutableState6.getValue()).conversations.size() - 5 && !((InboxState) mutableState6.getValue()).conversations.isEmpty());
            default:
                q_2 lastVisible8 = (q_2) CollectionsKt.S((List) pagerState.h().j);
                int i8 = lastVisible8 != null ? lastVisible8.a : 0;
                MutableState mutableState7 = listState;
                // Threshold 3 from the end of visibleInvites(). With 10 visible invites, index 7
                // gives true. An empty invites list keeps the result false.
                return Boolean.valueOf(i8 >= ((InvitesState) mutableState7.getValue()).visibleInvites().size() - 3 && !((InvitesState) mutableState7.getValue()).invites.isEmpty());
        }
    }
}
