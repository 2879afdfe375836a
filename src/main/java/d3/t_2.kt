package d3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VideocamOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The camera snapshot's slots: a while the image loads (a small spinner), b when it fails (a camera-off icon). */
object t_2 {
    private val spinner: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        }
    }

    private val cameraOff: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.Outlined.VideocamOff, null, Modifier.size(28.dp), tint = Color.White.copy(alpha = 0.6f))
        }
    }

    /** A slot's block as the image's content lambda calls it: (scope, state, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: @Composable () -> Unit) = { _: Any?, _: Any?, c: Composer, _: Int ->
        (content as Function2<Composer, Int, Unit>).invoke((c as? C0.p_2)?.real ?: c, 0)
    }

    @JvmField val a = K0.e_2(slot(spinner), false, -1366221431)
    @JvmField val b = K0.e_2(slot(cameraOff), false, 1802431817)
}
