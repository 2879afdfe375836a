// Stands for Crashlytics' core (com.google.firebase.crashlytics.internal.common.CrashlyticsCore), a plain
// stand-in (crash reporting is not rebuilt): o.a is its common worker, which runs tasks one at a time off
// the caller's thread; the custom keys are kept in memory.
package b6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r_2 {
    public final Map<String, String> customKeys = new ConcurrentHashMap<>();
    public final Workers o = new Workers();

    public static final class Workers {
        public final Worker a = new Worker();
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crash-common");
            t.setDaemon(true);
            return t;
        });

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
