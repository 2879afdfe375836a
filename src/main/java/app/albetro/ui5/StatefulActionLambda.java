/*
 * Re-runs one of two composables with arguments captured at construction: variant 0 calls
 * PipelineComposables.ClickableBadge and any other value calls GateScreens.tintedCaption, both
 * with the same text, color, modifier and action.
 */
package app.albetro.ui5;

import androidx.compose.runtime.Composer;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.PipelineComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulActionLambda implements Function2 {
    public final int variant;
    public final String text;
    public final long color;
    public final O0.q_2 modifier;
    public final Function0 action;
    public final int changedFlags;

    public StatefulActionLambda(String text, long color, O0.q_2 modifier, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second is ignored.
        int flags;
        switch (this.variant) {
            case 0:
                // Bit 0 is forced on before C0.d_2.c0, so stored flags 6 become 7 and flags 7 stay
                // 7.
                flags = C0.d_2.c0(this.changedFlags | 1);
                PipelineComposables.ClickableBadge(this.text, this.color, this.modifier, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                flags = C0.d_2.c0(this.changedFlags | 1);
                GateScreens.tintedCaption(this.text, this.color, this.modifier, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
        }
    }
}
