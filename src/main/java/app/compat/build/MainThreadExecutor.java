/*
 * An executor that hands each runnable to an Android Handler; the no-argument constructor targets
 * the main looper.
 */
package app.compat.build;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(Handler handler) {
        this.mode = 0;
        this.handler = handler;
    }

    public MainThreadExecutor() {
        this.mode = 1;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // This mode rejects a null runnable. It throws RejectedExecutionException when
                // post returns false, as post does once the handler's looper is quitting.
                Objects.requireNonNull(runnable);
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            default:
                // The main-looper mode ignores the result of post, so a refused runnable is
                // dropped without an error.
                this.handler.post(runnable);
                return;
        }
    }
}
