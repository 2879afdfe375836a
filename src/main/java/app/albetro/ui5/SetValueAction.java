/*
 * Stores a fixed pipeline column into a state holder when invoked, by passing it to setValue. All
 * three switch branches do the same, so the variant does not change the effect, and repeated calls
 * write the same column again.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.PipelineColumn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    // Selects the lambda body to run.
    public final int variant;
    public final PipelineColumn column;
    public final C0.e0_2 state;

    public SetValueAction(PipelineColumn pipelineColumn, C0.e0_2 mutableState, int variant) {
        this.variant = variant;
        this.column = pipelineColumn;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(this.column);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.column);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.column);
                return Unit.INSTANCE;
        }
    }
}
