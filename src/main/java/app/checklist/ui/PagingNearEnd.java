/*
 * Reports, as a Boolean, whether a list view has scrolled close to the end of its data, reading
 * the last visible entry from the h0.y_2 state. Both modes give the same result.
 */
package app.checklist.ui;

import java.util.List;

public final class PagingNearEnd implements r7.a_2 {
    public final int mode;
    public final h0.y_2 state;
    public final List items;

    public PagingNearEnd(h0.y_2 state, List items, int mode) {
        this.mode = mode;
        this.state = state;
        this.items = items;
    }

    // True once the last visible item is within three items of the end of a non-empty list.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) state.h().j);
                    // With no visible entry the index defaults to 0. Example: with 10 items and a
                    // last visible index of 7, the test 7 >= 7 is true. An empty list gives false
                    // even though size - 3 is -3.
                    int lastIndex = lastVisible != null ? lastVisible.a : 0;
                    List items = this.items;
                    return !items.isEmpty() && lastIndex >= items.size() - 3;
                }
            default:
                {
                    h0.q_2 lastVisible = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) state.h().j);
                    int lastIndex = lastVisible != null ? lastVisible.a : 0;
                    List items = this.items;
                    return lastIndex >= items.size() - 3 && !items.isEmpty();
                }
        }
    }
}
