/*
 * Toggle callback for multi-select lists. The captured boolean says whether the item is currently
 * selected; invoking removes the item if so and adds it otherwise. Target 0 toggles a banner
 * input's URL in a Set held by a MutableState. Other targets toggle a server conversation's id
 * through the remove and add methods of the inbox object.
 */
package app.ai;

import androidx.compose.runtime.MutableState;

import app.albetro.feature.ai.BannerRecentInput;
import app.albetro.feature.inbox.ServerConversation;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Set;

public final class SelectionToggleAction implements Function0 {
    public final int target$delegate;
    public final boolean isRunning;
    /**
     * In target 0 this holds the banner input and $tooltip holds the MutableState. In other
     * targets the roles swap, and $tooltip holds the conversation.
     */
    public final Object $inbox;
    public final Object $tooltip;

    public SelectionToggleAction(boolean isRunning, Object inbox, Object tooltip, int target) {
        this.target$delegate = target;
        this.isRunning = isRunning;
        this.$inbox = inbox;
        this.$tooltip = tooltip;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object inbox = this.$inbox;
        Object tooltip = this.$tooltip;
        boolean selected = this.isRunning;
        switch (this.target$delegate) {
            case 0:
                BannerRecentInput it = (BannerRecentInput) inbox;
                MutableState state = (MutableState) tooltip;
                Set updated;
                if (selected) {
                    List scopes = ApiScopes.scopes;
                    // minus and plus build new sets, and setValue stores the new one; adding a URL
                    // that is already present leaves an equal set.
                    updated = SetsKt.minus((Set) state.getValue(), it.getUrl());
                } else {
                    List scopes = ApiScopes.scopes;
                    updated = SetsKt.plus((Set) state.getValue(), it.getUrl());
                }
                state.setValue(updated);
                return unit;
            default:
                ServerConversation it2 = (ServerConversation) tooltip;
                M0.t_2 state2 = (M0.t_2) inbox;
                if (selected) {
                    long value = it2.getId();
                    // Here the collection is changed in place, with the id boxed as Long.
                    state2.remove(Long.valueOf(value));
                    return unit;
                }
                long value = it2.getId();
                state2.add(Long.valueOf(value));
                return unit;
        }
    }
}
