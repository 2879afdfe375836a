package app.chat.media

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * TextButton content: kind 0 shows the "Rejeitar devolução" label, or a
 * spinner while sending; other kinds show the evidence attach label, with a
 * spinner while attaching.
 */
@Composable
internal fun RowScope.ButtonContent(kind: Int, state: ReturnRejectionUiState) {
    // Any kind other than 0 falls through to the evidence branch.
    when (kind) {
        0 -> if (state.sending) {
            // While sending, the spinner replaces the label entirely, so the button holds only the
            // 14 dp indicator.
            CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
        } else {
            Text("Rejeitar devolução", color = ClaimChatScreens.WARNING_COLOR)
        }
        else -> {
            if (state.attaching) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                // The gap is added only next to the spinner, so the idle label has no leading
                // space.
                Spacer(modifier = Modifier.width(6.dp))
            }
            Text(if (state.attaching) "Enviando a evidência…" else "Anexar evidência")
        }
    }
}
