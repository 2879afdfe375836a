// Stands for a material icon under its generated name: e is the icon of the button that sends a voice
// note (ai.chat.ChatComposables, "Enviar nota de voz"); a plain placeholder, the send arrow.
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object v0 {
    @JvmStatic fun e(): ImageVector = Icons.AutoMirrored.Filled.Send
}
