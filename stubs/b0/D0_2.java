// Stands for the placement lambda of androidx.compose.foundation.text.handwriting
// StylusHandwritingNode.measure (kind 2): places the placeable at (-horizontal, -vertical).
package b0;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class D0_2 implements Function1<Placeable.PlacementScope, Unit> {
    private final k1.T_2 placeable;
    private final int horizontal;
    private final int vertical;

    public D0_2(k1.T_2 placeable, int horizontal, int vertical, int kind) {
        this.placeable = placeable;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.place(placeable.getReal(), -horizontal, -vertical, 0f);
        return Unit.INSTANCE;
    }
}
