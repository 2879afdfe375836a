/*
 * Wraps a Compose call as a Function2 taking a Composer and an int, so a composable can be run
 * again later with the list and action it captured. variant picks the target: 0 renders
 * QuickCommandList, and any other value renders UpcomingPickups, each receiving items and onAction
 * unchanged.
 */
package ai.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.albetro.ui4.DispatchPanelsKt;

import java.util.List;

public final class ComposeLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 onAction;
    public final int changedFlags;

    public ComposeLambda(int i, List list, Function1 function1, int i2) {
        this.variant = i2;
        this.items = list;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                List list = this.items;
                Function1 function1 = this.onAction;
                // changedFlags with its lowest bit set goes through updateChangedFlags and becomes
                // the flags argument of the rendered composable; both branches derive it the same
                // way.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiChatUiKt.QuickCommandList(list, function1, composer, flags);
                return Unit.INSTANCE;
            default:
                List list2 = this.items;
                Function1 function12 = this.onAction;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DispatchPanelsKt.UpcomingPickups(list2, function12, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
