/*
 * Function0 callback that, when invoked, stores its captured string in its captured MutableState
 * and returns Unit.
 */
package app.ai;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AssignAction implements Function0 {
    public final int target$delegate;
    public final String initialValue;
    public final MutableState $dateOpen$delegate;

    public AssignAction(String initialValue, MutableState mutableState, int target) {
        this.target$delegate = target;
        this.initialValue = initialValue;
        this.$dateOpen$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String value = this.initialValue;
        MutableState state = this.$dateOpen$delegate;
        // Case 0 and the default branch set the same value, so every target code leads to the same
        // state change; the code only selects which branch runs.
        switch (this.target$delegate) {
            case 0:
                List scopes = ApiScopes.scopes;
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }
}
