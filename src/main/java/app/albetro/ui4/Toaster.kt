/*
 * Shows short Toast messages. rememberToaster takes the composition's Context and keeps one
 * Toaster for it, whose show makes a LENGTH_SHORT Toast.
 */
package app.albetro.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Mostra avisos curtos (Toast) no contexto da tela. */
class Toaster(private val context: Context) {
    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

@Composable
fun rememberToaster(): Toaster {
    val context = LocalContext.current
    // Keyed on the context, so a new context gives a new Toaster.
    return remember(context) { Toaster(context) }
}
