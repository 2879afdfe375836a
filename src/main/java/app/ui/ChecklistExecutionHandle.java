/*
 * Immutable holder that keeps a label, an initial value, an execution id and a completion callback
 * together as one object; it has no behaviour of its own.
 */
package app.ui;

import t7.Function0;

public final class ChecklistExecutionHandle {
    public final String label;
    public final b1.e_2 initialValue;
    public final long executionId;
    public final Function0 onDone;

    public ChecklistExecutionHandle(String label, b1.e_2 initialValue, long executionId, Function0 onDone) {
        this.label = label;
        this.initialValue = initialValue;
        this.executionId = executionId;
        this.onDone = onDone;
    }
}
