package app.albetro.dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** O botão que fecha um diálogo sem fazer nada. */
@Composable
fun DialogDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("Fechar") }
}
