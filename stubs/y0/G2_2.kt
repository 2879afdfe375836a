// Stand-in for androidx.compose.material3.ModalBottomSheetDialogWrapper (private to its file there, so
// written out small): a ComponentDialog whose content view f0 is a compose view; f0.d() disposes it.
package y0

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

open class G2_2(context: Context) : ComponentDialog(context) {
    @JvmField val f0 = Layout(context)

    init {
        setContentView(f0)
    }

    class Layout(context: Context) : AbstractComposeView(context) {
        var content: @Composable () -> Unit by mutableStateOf({})

        @Composable
        override fun Content() = content()

        fun d() = disposeComposition()
    }
}
