// Stands for Play services tasks' canceled-listener entry (not served): once its task completes canceled,
// it runs the listener on its executor.
package P5;

import java.util.concurrent.Executor;

public final class l_2 implements n_2.Entry {
    private final Executor executor;
    private final b_2 listener;

    public l_2(Executor executor, b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(n_2<?> task) {
        if (task.d) {
            executor.execute(listener::onCanceled);
        }
    }
}
