// Stands for CameraX's HandlerScheduledExecutorService (camera-core, not served, so written out): an
// executor that runs each task on the given handler's thread.
package H

import android.os.Handler
import java.util.concurrent.Executor

class e_2(@JvmField val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw java.util.concurrent.RejectedExecutionException("$handler is shutting down")
    }
}
