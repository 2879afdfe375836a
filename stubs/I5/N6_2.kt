// Stands for ui's Dialog (a: the caller passes the composer and $changed; the properties may come in a generated holder).
package I5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object N6_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onDismissRequest: Function0<*>, properties: Any?, content: Any?, composer: Composer, changed: Int) =
        O0.callComposable(composer) {
            Dialog({ onDismissRequest.invoke() }, y0.real<DialogProperties>(properties) ?: DialogProperties(),
                content as @Composable () -> Unit)
        }
}
