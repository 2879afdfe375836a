/*
 * Plain holder of a label, a b1.d_2 value, a delay in milliseconds and an action. It performs no
 * work itself.
 */
package app.checklist.ui;

/**
 * Uma etapa com rótulo, ícone, atraso e ação.
 */
public final class TimedAction {
    public final String label;
    public final b1.d_2 kind;
    /**
     * The name marks the unit as milliseconds, and no range check is done here.
     */
    public final long delayMillis;
    public final r7.a_2 action;

    public TimedAction(String label, b1.d_2 kind, long delayMillis, r7.a_2 action) {
        this.label = label;
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.action = action;
    }
}
