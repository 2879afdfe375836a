/*
 * Passes an AttributionUiState and its AttributionViewModel to ConversationFilterParams. Branch 0
 * applies the conversation filter, and any other branch number clears it.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommandLambda implements Function2 {
    public final int branch;
    public final AttributionUiState state;
    public final AttributionViewModel owner;
    public final int changedFlags;

    public CommandLambda(AttributionUiState state, AttributionViewModel owner, int changedFlags, int branch) {
        this.branch = branch;
        this.state = state;
        this.owner = owner;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        int branch = this.branch;
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        switch (branch) {
            case 0: {
                changed.intValue();
                // Both branches OR the stored changedFlags with 1 (for example 4 becomes 5) and
                // pass it through C0.d_2.c0. The Integer argument is only dereferenced, so a null
                // argument throws NullPointerException.
                int updated = C0.d_2.c0(changedFlags | 1);
                ConversationFilterParams.applyConversationFilter(state, owner, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                ConversationFilterParams.clearConversationFilter(state, owner, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
