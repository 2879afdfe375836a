// Stands for activity-compose's rememberLauncherForActivityResult (b: the caller passes the composer and $changed; the launcher comes back as i.g_2).
package J5

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

object y4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int): i.g_2 {
        var launcher: i.g_2? = null
        O0.callComposable(composer) {
            val real = rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)
            launcher = remember(real) { i.g_2(real) }
        }
        return launcher!!
    }
}
