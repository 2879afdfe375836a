// Stands for androidx.core.content.ContextCompat: c is getMainExecutor.
package P1

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object b_2 {
    @JvmStatic fun c(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
