/*
 * Draws a submit button's text, showing an in-progress label ending in an ellipsis while running
 * is true. Kind selects one of three verb pairs.
 */
package app.team.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SubmitButtonLabel(
    private val running: Boolean,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> Text(if (running) "Enviando\u2026" else "Enviar")
            1 -> Text(if (running) "Criando\u2026" else "Criar")
            else -> Text(if (running) "Agendando\u2026" else "Agendar")
        }
    }
}
