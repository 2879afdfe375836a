/*
 * No-argument callback bound to a ComprasViewModel: steps 0 to 3 all call refresh, and any other
 * step, such as 4 or -1, calls loadNextPage instead.
 */
package compras;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StepAction implements Function0 {
    public final int step;
    public final ComprasViewModel owner;

    public StepAction(ComprasViewModel owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (step) {
            case 0: {
                owner.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                owner.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                owner.refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                owner.refresh();
                return Unit.INSTANCE;
            }
            // Only this branch pages forward; a step outside 0 to 3 is needed to load more rows.
            default: {
                owner.loadNextPage();
                return Unit.INSTANCE;
            }
        }
    }
}
