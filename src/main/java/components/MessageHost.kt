package components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Mostra ao usuário uma mensagem curta do resultado de uma ação. */
class MessageHost(private val context: Context) {
    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

@Composable
fun rememberMessageHost(): MessageHost {
    val context = LocalContext.current
    return remember(context) { MessageHost(context) }
}
