// Stands for kotlin.io.CloseableKt.closeFinally (b): close, keeping a close failure as suppressed by the cause.
package I5

import java.io.Closeable

object H5_2 {
    @JvmStatic fun b(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
