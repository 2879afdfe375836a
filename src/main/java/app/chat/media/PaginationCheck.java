/*
 * Answers a yes/no question about the held h0.y_2, with the question chosen by kind. Kind 0
 * compares paginator.d.b.d() with 1. Any other kind checks the list info from h() to see whether
 * its last listed entry sits at or past the end.
 */
package app.chat.media;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PaginationCheck implements Function0 {
    public final int kind;
    public final h0.y_2 paginator;

    public PaginationCheck(h0.y_2 lazyListState, int i) {
        this.kind = i;
        this.paginator = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.paginator.d.b.d() <= 1);
            default:
                // True when the list is empty or the first visible item is the last one
                h0.p_2 lazyListInfo = this.paginator.h();
                h0.q_2 firstItem = (h0.q_2) kotlin.collections.CollectionsKt.lastOrNull((List) lazyListInfo.j);
                // The a field of the last element of j is used, or 0 if j is empty. For example, m
                // = 10 with a = 9 gives true, a = 5 gives false, and m = 0 always gives true.
                int i = firstItem != null ? firstItem.a : 0;
                int totalCount = lazyListInfo.m;
                return Boolean.valueOf(totalCount == 0 || i >= totalCount - 1);
        }
    }
}
