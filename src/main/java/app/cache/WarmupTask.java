/*
 * Runnable that prepares the cache away from the caller's thread. Mode 0 only forwards a mode-1
 * copy to a fresh one-thread pool; any other mode calls CacheKeys.prepare with a new WarmupCache
 * and the default listener.
 */
package app.cache;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WarmupTask implements Runnable {
    public final int mode;
    public final Context context;

    public WarmupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;

    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Re-dispatch the work onto a single background thread.
                ThreadPoolExecutor executor =
                        new ThreadPoolExecutor(
                                0,
                                1,
                                0L,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue());
                executor.execute(new WarmupTask(this.context, 1));
                return;
            }

            default:
                CacheKeys.prepare(this.context, new WarmupCache(), CacheKeys.DEFAULT_LISTENER, false);
        }
    }
}
