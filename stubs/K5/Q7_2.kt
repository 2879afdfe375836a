// Stands for CameraX's ProcessCameraProvider.getInstance (camera-lifecycle, not served): d(context) is a
// completed future of the process provider (S.d_2).
package K5

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

object Q7_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(context: Context): Future<S.d_2> = CompletableFuture.completedFuture(S.d_2.g)
}
