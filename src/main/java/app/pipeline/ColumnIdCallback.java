/*
 * Calls the stored callback with the column's id, read from column on each invocation rather than
 * at construction. The three kind branches do identical work, so no value of kind changes the
 * result.
 */
package app.pipeline;

import app.albetro.feature.pipeline.PipelineColumn;

public final class ColumnIdCallback implements t7.a_2 {
    public final int kind;

    public final t7.c_2 callback;

    public final PipelineColumn column;

    public ColumnIdCallback(t7.c_2 callback, PipelineColumn column, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.column = column;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
            {
                // The boxed Long from getId is passed on without a null check.
                Long id = column.getId();
                callback.invoke(id);
                return f7.B_2.a;
            }
            case 1:
            {
                Long id = column.getId();
                callback.invoke(id);
                return f7.B_2.a;
            }
            default:
            {
                Long id = column.getId();
                callback.invoke(id);
                return f7.B_2.a;
            }
        }
    }
}
