// Stands for CameraX's CameraXExecutors (camera-core, not served, so written out): x mainThreadExecutor,
// p directExecutor.
package I5

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object P5_2 {
    private val main: Executor by lazy { H.e_2(Handler(Looper.getMainLooper())) }

    @JvmStatic fun x(): Executor = main
    @JvmStatic fun p(): Executor = Executor { it.run() }
}
