/*
 * Adds an index to, or removes it from, a Set held in a state holder.
 */
package app.albetro.ui5;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSetAction implements Function0 {
    public final boolean enabled;
    public final int index;
    public final C0.e0_2 state;

    public ToggleSetAction(boolean enabled, int index, C0.e0_2 mutableState) {
        this.enabled = enabled;
        this.index = index;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean z = this.enabled;
        int i = this.index;
        C0.e0_2 mutableState = this.state;
        // enabled true removes the index and false adds it: {1, 3} with index 3 and true gives
        // {1}, and with index 2 and false gives {1, 2, 3}; plus and minus return new sets, so the
        // old one is left as it was.
        mutableState.setValue(z ? kotlin.collections.SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(i)) : kotlin.collections.SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(i)));
        return Unit.INSTANCE;
    }
}
