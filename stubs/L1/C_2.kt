// Stand-in for androidx.compose.ui.window.PopupLayout (private to its file there, so written out small):
// a compose view shown through the window manager o0; d() disposes its composition.
package L1

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

open class C_2(context: Context) : AbstractComposeView(context) {
    @JvmField val o0: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    var content: @Composable () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() = content()

    fun d() = disposeComposition()
}
