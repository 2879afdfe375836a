/*
 * Tells the caller whether scrolling has reached the last three items of a fixed list, judged from
 * the index of the last visible entry in pagerState.h().j.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import h0.q_2;
import h0.y_2;
import t7.Function0;

import java.util.List;

/** Diz se a rolagem chegou perto do fim da lista. */
public final class PagingPrefetchCheck implements Function0 {
    public final int kind;
    public final y_2 pagerState;
    public final List items;

    public PagingPrefetchCheck(y_2 pagerState, List itemList, int packetKind) {
        this.kind = packetKind;
        this.pagerState = pagerState;
        this.items = itemList;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // lastOrNull returns null when nothing is visible, and the index then defaults to
                // 0.
                q_2 lastVisible = (q_2) CollectionsKt.lastOrNull((List) pagerState.h().j);
                int i = lastVisible != null ? lastVisible.a : 0;
                // With 10 items, last visible index 7 gives true and 6 gives false. An empty list
                // always gives false, even though any index would meet the -3 threshold. The
                // default branch computes the same result with its two tests in the other order.
                return Boolean.valueOf(!items.isEmpty() && i >= items.size() - 3);
            default:
                q_2 lastVisible2 = (q_2) CollectionsKt.lastOrNull((List) pagerState.h().j);
                int i2 = lastVisible2 != null ? lastVisible2.a : 0;
                return Boolean.valueOf(i2 >= items.size() - 3 && !items.isEmpty());
        }
    }
}
