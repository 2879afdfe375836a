/*
 * Button label chosen by kind: 0 approves, any other kind marks as refunded; while gesto.enviando
 * is true, in-progress wording shows instead.
 */
package app.albetro.posvenda

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

class ApprovalButtonLambda(private val gesto: GestoNoEvento, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(if (gesto.enviando) "Aprovando…" else "Aprovar")
            else -> Text(if (gesto.enviando) "Registrando…" else "Marcar como reembolsado")
        }
    }
}
