/*
 * Computes derived values from a list state and a UI state holder for eight screens, chosen by
 * variant. Seven variants return a Boolean that becomes true near the end of a non-empty list. The
 * chat variant instead collects the messages behind the currently visible entries, maps and
 * filters them through MessageSelectors, and returns the largest resulting Long, or null. Each
 * call reads the state holders afresh, so the result follows their current values.
 */
package app.checklist.ui;

import app.albetro.feature.chat.ServerMessage;
import app.chat.media.ChatUiState;
import app.chat.ui.InboxUiState;
import app.contacts.memory.ContactsUiState;
import app.messages.MessageSelectors;
import app.products.ProductsUiState;
import compras.ComprasUiState;
import app.albetro.ui8.ReceivingUiState;
import u4.TrackingUiState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Diz se a lista chegou perto do fim; no chat, devolve o maior valor
 * entre as mensagens visíveis.
 */
public final class ListEndCheck implements r7.a_2 {
    public final int variant;
    public final h0.y_2 listState;
    public final C0.e0_2 state;

    public ListEndCheck(h0.y_2 listState, C0.e0_2 state, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // When h().j is empty, lastOrNull yields null and the index falls back to 0.
                    // An empty screen is therefore treated as sitting at position 0.
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    int index = lastVisible != null ? lastVisible.a : 0;
                    C0.c1_2 state = this.state;
                    // With 20 orders the threshold is 15, so an index of 15 or more returns true.
                    // With no orders the threshold is -5 and index 0 would pass, so the isEmpty
                    // check is what keeps an empty list from reporting its end.
                    return index >= ((OrdersUiState) state.getValue()).orders.size() - 5 && !((OrdersUiState) state.getValue()).orders.isEmpty();
                }
            case 1:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    int index = lastVisible != null ? lastVisible.a : 0;
                    C0.c1_2 state = this.state;
                    return index >= ((ProductsUiState) state.getValue()).items.size() - 5 && !((ProductsUiState) state.getValue()).items.isEmpty();
                }
            case 2:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    int index = lastVisible != null ? lastVisible.a : 0;
                    C0.c1_2 state = this.state;
                    return index >= ((ReceivingUiState) state.getValue()).items.size() - 5 && !((ReceivingUiState) state.getValue()).items.isEmpty();
                }
            case 3:
                {
                    C0.c1_2 state = this.state;
                    // When hasLeadingItem is true, each visible index is shifted down by 1. With
                    // positions 0 to 3 visible, position 0 maps to index -1 and is dropped by
                    // getOrNull, and positions 1 to 3 map to messages 0 to 2.
                    int offset = ((ChatUiState) state.getValue()).hasLeadingItem ? 1 : 0;
                    Object visibleItems = listState.h().j;
                    ArrayList list = new ArrayList<>();
                    for (Iterator iterator = ((Iterable) visibleItems).iterator(); iterator.hasNext();) {
                        h0.q_2 item = (h0.q_2) iterator.next();
                        List messages = ((ChatUiState) state.getValue()).messages;
                        // getOrNull returns null for any index outside the messages list, so
                        // entries with no matching message are skipped instead of throwing.
                        ServerMessage message = (ServerMessage) kotlin.collections.CollectionsKt.getOrNull(messages, item.a - offset);
                        if (message != null) {
                            list.add(message);
                        }
                    }
                    // The collected messages are mapped with MessageSelectors 15 and then filtered
                    // with MessageSelectors 16. The surviving values are reduced to the largest
                    // one.
                    e7.o_2 sequence = e7.p_2.x(list);
                    MessageSelectors mapper = new MessageSelectors(15);
                    y7.q_2 mapped = new y7.q_2(sequence, mapper);
                    MessageSelectors filter = new MessageSelectors(16);
                    y7.g_2 filtered = new y7.g_2(mapped, true, filter);
                    y7.f_2 values = new y7.f_2(filtered);
                    Comparable max;
                    // If nothing survives the filter, the result is null. Otherwise the loop keeps
                    // whichever value compares greatest, and for equal values the first one seen
                    // wins.
                    if (!values.hasNext()) {
                        max = null;
                    } else {
                        max = (Comparable) values.next();
                        while (values.hasNext()) {
                            Comparable candidate = (Comparable) values.next();
                            if (max.compareTo(candidate) < 0) {
                                max = candidate;
                            }
                        }
                    }
                    // The result is cast to Long, so the mapped values must be Longs or null.
                    return (Long) max;
                }
            case 4:
                {
                    h0.y_2 listState = this.listState;
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    // This variant measures against m from the list state minus 3, rather than
                    // against the size of a state list. It also requires the current tab count to
                    // be above zero instead of a non-empty list.
                    return (lastVisible != null ? lastVisible.a : 0) >= listState.h().m - 3 && ((ComprasUiState) this.state.getValue()).getCurrentTabCount() > 0;
                }
            case 5:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    int index = lastVisible != null ? lastVisible.a : 0;
                    C0.c1_2 state = this.state;
                    return index >= ((ContactsUiState) state.getValue()).items.size() - 5 && !((ContactsUiState) state.getValue()).items.isEmpty();
                }
            case 6:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    int index = lastVisible != null ? lastVisible.a : 0;
                    C0.c1_2 state = this.state;
                    return index >= ((InboxUiState) state.getValue()).items.size() - 5 && !((InboxUiState) state.getValue()).items.isEmpty();
                }
            default:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) listState.h().j);
                    int index = lastVisible != null ? lastVisible.a : 0;
                    C0.c1_2 state = this.state;
                    // The threshold comes from filteredVisitors() minus 3, but the emptiness check
                    // uses the unfiltered visitors list. With visitors present but all filtered
                    // out, the threshold is -3 and the result is true.
                    return index >= ((TrackingUiState) state.getValue()).filteredVisitors().size() - 3 && !((TrackingUiState) state.getValue()).visitors.isEmpty();
                }
        }
    }
}
