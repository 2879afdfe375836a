/*
 * Handles a one-argument callback by writing an Integer into a copy of itemActions.uiState.
 * Variant 0 puts it in the third copy argument and also starts a ZoneLoadCoroutine with it. Any
 * other variant puts it in the sixth argument.
 */
package app.albetro.ui2;

import androidx.lifecycle.S_2;

public final class StateUpdateLambda implements r7.c_2 {
    public final ItemActions itemActions;
    public final int variant;

    public StateUpdateLambda(ItemActions itemActions, int i) {
        this.variant = i;
        this.itemActions = itemActions;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ItemActions itemActions = this.itemActions;
        switch (i) {
            case 0:
                Integer selected = (Integer) obj;
                // The Integer is unboxed here, so variant 0 needs a non-null argument; the default
                // branch accepts null.
                int intValue = selected;
                itemActions.uiState.f(null, ItemsUiState.copy((ItemsUiState) itemActions.uiState.getValue(), null, selected, null, null, null, false, null, null, null, 365));
                B7.H_2.v(S_2.i(itemActions), null, null, new ZoneLoadCoroutine(itemActions, intValue, null), 3);
                return d7.B_2.a;
            default:
                Integer num = (Integer) obj;
                itemActions.uiState.f(null, ItemsUiState.copy((ItemsUiState) itemActions.uiState.getValue(), null, null, null, null, num, false, null, null, null, 495));
                return d7.B_2.a;
        }
    }
}
