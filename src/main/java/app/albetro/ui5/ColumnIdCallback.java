/*
 * Turns a one-argument callback into a no-argument action bound to one column: invoking it passes
 * that column's id to the callback and returns Unit.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.PipelineColumn;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColumnIdCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final PipelineColumn column;

    public ColumnIdCallback(Function1 callback, PipelineColumn column, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.column = column;
    }

    @Override
    public final Object invoke() {
        // Variant picks a branch, but 0, 1 and any other value all make the same call, so the
        // outcome never depends on it.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.column.getId());
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.column.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.column.getId());
                return Unit.INSTANCE;
        }
    }
}
