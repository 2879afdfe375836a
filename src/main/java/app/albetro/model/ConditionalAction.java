/*
 * Runs exactly one of two stored actions when invoked, chosen by a boolean fixed at construction.
 */
package app.albetro.model;

public final class ConditionalAction implements t7.a_2 {
    public final int kind;
    public final boolean condition;
    public final t7.a_2 whenTrue;
    public final t7.a_2 whenFalse;

    public ConditionalAction(boolean condition, t7.a_2 whenTrue, t7.a_2 whenFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean condition = this.condition;
        // Every case, default included, runs whenTrue if condition is true and whenFalse
        // otherwise, then returns f7.B_2.a, so the outcome does not depend on kind. The chosen
        // action's own result is discarded, and a null chosen action throws NullPointerException.
        switch (kind) {
            case 0:
                (condition ? this.whenTrue : this.whenFalse).invoke();
                return f7.B_2.a;
            case 1:
                (condition ? this.whenTrue : this.whenFalse).invoke();
                return f7.B_2.a;
            default:
                (condition ? this.whenTrue : this.whenFalse).invoke();
                return f7.B_2.a;
        }
    }
}
