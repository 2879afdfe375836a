// Stands for Play services tasks' whenAll countdown (not served): after count tasks have reported, it
// completes the combined task: failed when any failed, canceled when any was canceled, else with null.
package P5;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.concurrent.ExecutionException;

public final class j_2 implements OnSuccessListener<Object>, OnFailureListener, b_2 {
    private final Object lock = new Object();
    private final int count;
    private final n_2<Object> combined;
    private int successes;
    private int failures;
    private int cancellations;
    private Exception exception;

    public j_2(int count, n_2<Object> combined) {
        this.count = count;
        this.combined = combined;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            successes++;
            check();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failures++;
            exception = e;
            check();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            cancellations++;
            check();
        }
    }

    private void check() {
        if (successes + failures + cancellations != count) {
            return;
        }
        if (exception != null) {
            combined.k(new ExecutionException(failures + " out of " + count + " underlying tasks failed", exception));
        } else if (cancellations > 0) {
            combined.cancel();
        } else {
            combined.l(null);
        }
    }
}
