// Stands for material icons: c Icons.AutoMirrored.Filled.ArrowBack; with it the minifier put ui's Dialog (a: the caller
// passes the composer and $changed; the properties may come in a generated holder).
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object N6_2 {
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(Icons.AutoMirrored.Filled.ArrowBack)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onDismissRequest: Function0<*>, properties: Any?, content: Any?, composer: Composer, changed: Int) =
        O0.callComposable(composer) {
            Dialog({ onDismissRequest.invoke() }, y0.real<DialogProperties>(properties) ?: DialogProperties(),
                content as @Composable () -> Unit)
        }
}
