/*
 * Shows the decision buttons for an opened post-sale line, plus a generic submit button that shows
 * progress while it works. PosVendaActionButtons checks its cases in a fixed priority order and
 * renders exactly one set of buttons. Each button forwards straight to a PosVendaInboxViewModel
 * method. ProgressActionButton replaces its button with a spinner while loading. On click it sends
 * onSubmit the value the State holds at that moment.
 */
package app.albetro.posvenda

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Décision affichée selon l'état du geste.
 */
@Composable
internal fun PosVendaActionButtons(
    state: GestoNoEvento,
    actions: PosVendaInboxViewModel,
    isRefundable: Boolean,
    canDecide: Boolean,
) {
    // Confirmation is checked first, so it takes precedence even when canDecide or isRefundable
    // are also true.
    if (state.confirmandoAprovar) {
        // Every button except the close one is disabled while state.enviando is true.
        Button(onClick = actions::aprovar, enabled = !state.enviando) {
            Text("Confirmar aprovação")
        }
    } else if (canDecide) {
        Row {
            Button(onClick = actions::rejeitar, enabled = !state.enviando) {
                Text("Rejeitar")
            }
            Button(onClick = actions::pedirAprovacao, enabled = !state.enviando) {
                Text("Pedir aprovação")
            }
        }
    } else if (isRefundable) {
        Button(onClick = actions::marcarReembolsado, enabled = !state.enviando) {
            Text("Marcar como reembolsado")
        }
    } else {
        // This fallback is reached only when nothing is pending, decidable or refundable.
        Button(onClick = actions::fechar) {
            Text("Fechar sem drama")
        }
    }
}

/** Bouton d'envoi, remplacé par un indicateur pendant le chargement. */
@Composable
internal fun <T> ProgressActionButton(
    loading: Boolean,
    onSubmit: (T) -> Unit,
    value: State<T>,
    enabled: Boolean,
    label: @Composable (Boolean) -> Unit,
) {
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.size(22.dp))
    } else {
        // The lambda is remembered only per onSubmit. Because it reads value.value when clicked,
        // it still submits the latest value without being rebuilt.
        Button(
            onClick = remember(onSubmit) { { onSubmit(value.value) } },
            enabled = enabled,
        ) {
            // The label gets the enabled flag so it can style itself to match.
            label(enabled)
        }
    }
}
