/*
 * Adapts a stored no-argument callback to Function0<Unit>: invoke calls invoke2, which runs
 * $onResume and discards its result, so callers always get Unit.INSTANCE back.
 */
package app.albetro.ui8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action; every kind does the same
public final class ReceivingActionWrapper implements Function0<Unit> {
    public final int $kind;
    public final Function0<Unit> $onResume;

    public ReceivingActionWrapper(Function0<Unit> function0, int kind) {
        this.$kind = kind;
        this.$onResume = function0;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.$onResume.invoke();
    }
}
