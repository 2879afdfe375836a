/*
 * Compose restart lambda for one ChatMessage. For target 0 it calls renderList, and for any other
 * target renderListItem. Both get the stored change mask with its lowest bit forced.
 */
package app.ai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListRenderer implements Function2 {
    public final int target$delegate;
    public final ChatMessage message;
    public final int $$changed;

    public ListRenderer(ChatMessage chatMessage, int changed, int target) {
        this.target$delegate = target;
        this.message = chatMessage;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.target$delegate) {
            case 0: {
                // ORing in 1 sets the force bit, so the composable runs again instead of skipping.
                // For example, a changed value of 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ApiScopes.renderList(this.message, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ApiScopes.renderListItem(this.message, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
