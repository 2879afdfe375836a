// Stands for com.google.android.gms.tasks.TaskExecutors (Play services tasks, not served): b the direct
// executor, which runs each command on the calling thread.
package P5;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor b = Runnable::run;

    private i_2() {
    }
}
