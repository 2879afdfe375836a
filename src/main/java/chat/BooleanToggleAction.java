/*
 * A zero-argument action that publishes the negation of a value fixed at construction. Variant 0
 * writes it into a MutableState, and variant 1 passes it to a Function1 callback.
 */
package chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
    public final int variant;
    public final boolean value;
    public final Object target;

    public BooleanToggleAction(MutableState mutableState, boolean value) {
        this.variant = 0;
        this.value = value;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        // The captured value is negated, not the state's current one, so every call writes the
        // same result. An action built with true always writes false.
        Boolean negated = !this.value;
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(negated);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(negated);
                return Unit.INSTANCE;
        }
    }

    public BooleanToggleAction(Function1 callback, boolean value) {
        this.variant = 1;
        this.target = callback;
        this.value = value;
    }
}
