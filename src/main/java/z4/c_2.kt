package z4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The screen's composable singletons: c is the label of its dialog's close text button. */
object c_2 {
    @JvmField val c: @Composable RowScope.() -> Unit = { Text("Fechar") }
}
