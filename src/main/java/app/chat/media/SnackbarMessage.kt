package app.chat.media

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SnackbarMessage(button: BotaoDinamico, kind: Int) {
  // Kind 0 shows the button label; any other kind shows the URL.
  when (kind) {
    0 -> Text("Botão \"${button.text}\" — complemento da URL")
    // Os marcadores {{n}} da URL aparecem como reticências.
    else -> Text(Regex("\\{\\{\\d+\\}\\}").replace(button.url, "…"))
  }
}
