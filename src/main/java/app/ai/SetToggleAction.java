/*
 * Toggles an integer index in a Set kept in a MutableState: a selected index is removed, and an
 * unselected one is considered for adding.
 */
package app.ai;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class SetToggleAction implements Function0 {
    public final boolean value;
    public final int $colIdx;
    public final MutableState $field$delegate;

    public SetToggleAction(boolean value, int colIdx, MutableState mutableState) {
        this.value = value;
        this.$colIdx = colIdx;
        this.$field$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.$field$delegate;
        boolean selected = this.value;
        int index = this.$colIdx;
        if (selected) {
            // Removal has no limit, so a user at the cap can always free a slot.
            mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(index)));
        } else if (((Set) mutableState.getValue()).size() < 19) {
            // Só adiciona enquanto houver menos de 19 selecionados.
            mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(index)));
        } else {
            // At the cap the same set is written back, so the selection does not change. For
            // example, with 19 selected, a new index is ignored.
            mutableState.setValue((Set) mutableState.getValue());
        }
        return Unit.INSTANCE;
    }
}
