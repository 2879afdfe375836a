/*
 * Calls one of two composables that take a payload, a color long and the change mask. Kind 0 draws
 * MachineReadinessKt.MachineReadinessHeader with payload as b1.d_2. Any other kind draws
 * StrategyScreenContent.renderBulletList with payload as a List.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.MachineReadinessKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentDispatcher implements Function2 {
    public final int kind;
    /**
     * Untyped because its type depends on kind; a payload that does not match its kind throws
     * ClassCastException in invoke.
     */
    public final Object payload;
    /**
     * Forwarded unchanged to either composable.
     */
    public final long color;
    public final int changed;

    public ListContentDispatcher(Object payload, long color, int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MachineReadinessKt.MachineReadinessHeader((b1.d_2) this.payload, this.color, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StrategyScreenContent.renderBulletList((List) this.payload, this.color, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
