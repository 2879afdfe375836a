/*
 * Moves a step index by one and reports the new value through onChange, kept within 1 to
 * lastIndex. Variant 0 steps up, and any other variant steps down.
 */
package app.cadences.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepIndexStepper implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final Function1 onChange;
    public final int index;
    public final int lastIndex;

    public StepIndexStepper(int index, int lastIndex, int variant, Function1 onChange) {
        this.variant = variant;
        this.onChange = onChange;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                int nextIndex = index + 1;
                int lastIndex = this.lastIndex;
                // With index 5 and lastIndex 5, the next value 6 is capped to 5.
                Integer valueOf = nextIndex > lastIndex ? lastIndex : nextIndex;
                onChange.invoke(valueOf);
                return Unit.INSTANCE;
            }
            default: {
                int prevIndex = index - 1;
                // The lower bound is 1, not 0, so index 1 stays at 1 and index 3 becomes 2.
                int firstIndex = 1;
                Integer valueOf = prevIndex < firstIndex ? firstIndex : prevIndex;
                onChange.invoke(valueOf);
                return Unit.INSTANCE;
            }
        }
    }
}
