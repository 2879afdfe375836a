// Stands for a Play services tasks runnable (the minifier merged several): kind 19 runs the callable and
// completes the task with its result or its exception.
package I;

import java.util.concurrent.Callable;

public final class j_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object argument;

    public j_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 19) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        P5.n_2<Object> task = (P5.n_2<Object>) target;
        try {
            task.l(((Callable<?>) argument).call());
        } catch (Exception e) {
            task.k(e);
        } catch (Throwable t) {
            task.k(new RuntimeException(t));
        }
    }
}
