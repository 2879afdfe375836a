/*
 * Runs one PipelineViewModel action when invoked: variant 0 calls loadDefaults, and every other
 * variant calls refresh, because case 1 and default do the same.
 */
package app.albetro.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    // Selects the lambda body to run.
    public final int variant;
    public final PipelineViewModel host;

    public DismissAction(PipelineViewModel pipelineViewModel, int i) {
        this.variant = i;
        this.host = pipelineViewModel;
    }

    @Override
    public final Object invoke() {
        // The result is Unit whichever action ran.
        switch (this.variant) {
            case 0:
                this.host.loadDefaults();
                return Unit.INSTANCE;
            case 1:
                this.host.refresh();
                return Unit.INSTANCE;
            default:
                this.host.refresh();
                return Unit.INSTANCE;
        }
    }
}
