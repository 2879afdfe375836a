package ai.chat;

import C0.e0_2;
import d7.Unit;
import kotlin.collections.SetsKt;
import r7.Function0;

import java.util.Set;

/**
 * Click handler that updates a Set of item ids held in selectionState, choosing SetsKt.minus or SetsKt.plus by
 * enabled.
 */
public final class SelectionToggleAction implements Function0 {
    public final boolean enabled;
    public final int itemId;
    public final e0_2 selectionState;

    public SelectionToggleAction(boolean enabled, int itemId, e0_2 mutableState) {
        this.enabled = enabled;
        this.itemId = itemId;
        this.selectionState = mutableState;
    }

    @Override // r7.Function0
    public final Object invoke() {
        boolean z = this.enabled;
        e0_2 mutableState = this.selectionState;
        int i = this.itemId;
        if (z) {
            mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(i)));
        } else if (((Set) mutableState.getValue()).size() < 19) {
            mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(i)));
        } else {
            // Reached when the set already holds 19 or more ids: the current set is written back
            // as is and SetsKt.plus is skipped.
            mutableState.setValue((Set) mutableState.getValue());
        }
        return Unit.INSTANCE;
    }
}
