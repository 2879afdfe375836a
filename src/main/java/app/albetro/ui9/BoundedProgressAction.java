/*
 * A callback that passes start plus step to onChange, capped at max; it uses only the values fixed
 * at construction, so each call sends the same number.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundedProgressAction implements Function0 {
    public final Function1 onChange;
    public final int start;
    public final int step;
    public final int max;

    public BoundedProgressAction(int start, int step, int max, Function1 onChange) {
        this.onChange = onChange;
        this.start = start;
        this.step = step;
        this.max = max;
    }

    @Override
    public final Object invoke() {
        int next = start + step;
        int max = this.max;
        // Clamp to the upper bound
        Integer value = next > max ? max : next;
        onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
