/*
 * Maps each of the two button kinds to its label; Content emits only a Text and leaves placement
 * to the caller's row.
 */
package app.albetro.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Conteúdo dos botões "Tentar de novo" e "Pronto".
 */
enum class BotaoComposable {
    TENTAR_DE_NOVO,
    PRONTO
}

@Composable
fun BotaoComposable.Content(scope: RowScope) {
    when (this) {
        BotaoComposable.TENTAR_DE_NOVO -> {
            Text("Tentar de novo")
        }
        BotaoComposable.PRONTO -> {
            // Only this label gets the larger semibold style, while the retry label keeps the
            // surrounding text style.
            Text("Pronto", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
