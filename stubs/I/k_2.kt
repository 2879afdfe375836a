// Stands for CameraX's Futures helpers (camera-core, not served, so written out): c immediateFuture, e
// propagate (the input's outcome goes to the completer on the executor; cancelling the completer's
// future cancels the input when asked).
package I

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

object k_2 {
    private class Immediate(private val value: Any?) : ListenableFuture<Any?> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): Any? = value
        override fun get(timeout: Long, unit: TimeUnit): Any? = value
    }

    @JvmStatic fun c(value: Any?): ListenableFuture<Any?> = Immediate(value)

    @JvmStatic fun e(propagateCancellation: Boolean, input: ListenableFuture<*>, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>, executor: Executor) {
        input.addListener({
            try {
                completer.set(input.get())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            }
        }, executor)
        if (propagateCancellation) completer.addCancellationListener({ input.cancel(true) }, Executor { it.run() })
    }
}
