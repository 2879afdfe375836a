/*
 * Captures a label, a count, a page size, a timeout and change flags. A later two-argument call
 * passes them to ConversationFilterParams.labeledCount, with the flags' low bit set through
 * C0.d_2.c0.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    public final String label;
    public final int count;
    public final int pageSize;
    public final long timeout;
    public final int changedFlags;

    public ForwardingLambda(String label, int count, long timeout, int pageSize, int changedFlags) {
        this.label = label;
        this.count = count;
        this.timeout = timeout;
        this.pageSize = pageSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        changed.intValue();
        int updated = C0.d_2.c0(changedFlags | 1);
        // The constructor takes timeout before pageSize, but labeledCount receives pageSize before
        // timeout, so this call follows labeledCount's parameter order.
        ConversationFilterParams.labeledCount(label, count, pageSize, timeout, composer, updated);
        return Unit.INSTANCE;
    }
}
