/*
 * Shared no-argument callback that does nothing and returns f7.B_2.a.
 */
package app.albetro.ui2;

public final class NoopAction implements t7.a_2 {
    public static final NoopAction INSTANCE = new NoopAction();

    @Override
    public final Object invoke() {
        return f7.B_2.a;
    }
}
