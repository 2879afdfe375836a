/*
 * Click callback that passes the captured run's id to onSelect. Both branches do the same thing,
 * so the target code does not affect the result.
 */
package app.ai;

import app.albetro.feature.ai.AiRun;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunIdAction implements Function0 {
    public final int target$delegate;
    public final Function1 $onSelect;
    public final AiRun run;

    public RunIdAction(Function1 onSelect, AiRun aiRun, int target) {
        this.target$delegate = target;
        this.$onSelect = onSelect;
        this.run = aiRun;
    }

    @Override
    public final Object invoke() {
        switch (this.target$delegate) {
            case 0:
                // getId is widened to long and then boxed, so onSelect receives a java.lang.Long
                // whatever type getId declares.
                Long id = (long) this.run.getId();
                this.$onSelect.invoke(id);
                return Unit.INSTANCE;
            default:
                Long id2 = (long) this.run.getId();
                this.$onSelect.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
