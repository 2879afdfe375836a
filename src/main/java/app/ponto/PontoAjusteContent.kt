/*
 * Renders the adjustment-request form and its submit button for PontoViewModel. Each input writes
 * back through updatePedido with a copy of PedidoUi, and flags on state.kind decide which inputs
 * appear. The submit button calls enviarPedido and is disabled while isSending is true, showing a
 * small spinner beside its label.
 */
package app.ponto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.LabeledField
import common.ErrorTextColor
import common.HintText

@Composable
internal fun PontoAjusteSubmitButton(state: PedidoUi, viewModel: PontoViewModel) {
    // Disabling while isSending keeps a second request from being sent before the first one
    // finishes.
    Button(
        onClick = viewModel::enviarPedido,
        enabled = !state.isSending,
    ) {
        // The spinner is added in front of the label rather than replacing it, so the button keeps
        // its text while sending.
        if (state.isSending) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(8.dp))
        }
        Text("Enviar pedido e notificar o admin", fontWeight = FontWeight.Bold)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PontoAjusteContent(state: PedidoUi, viewModel: PontoViewModel) {
    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // When batePontoFormulario is true no kind options are offered and the entry text is shown
        // as a hint only when it is non-null; otherwise AjusteKindOptions lays out the choices in
        // a row that wraps.
        val ficha = state.kind.batePontoFormulario
        if (ficha) {
            state.entry?.let { HintText(it) }
        } else {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                AjusteKindOptions(state, viewModel)
            }
        }

        // Date and time fields are gated separately, so a kind may ask for either, both or
        // neither; their text is stored as typed, with no parsing here.
        if (state.kind.pedeData) {
            LabeledField(
                label = "Data (dd/mm/aaaa)",
                value = state.data,
                keyboardType = KeyboardType.Number,
                onValueChange = { viewModel.updatePedido { copy(data = it) } }
            )
        }
        if (state.kind.pedeHora) {
            LabeledField(
                label = "Hora (hh:mm)",
                value = state.time,
                keyboardType = KeyboardType.Number,
                onValueChange = { viewModel.updatePedido { copy(time = it) } }
            )
        }

        // The reason field is shown for every kind and is at least three lines tall.
        OutlinedTextField(
            value = state.reason,
            onValueChange = { viewModel.updatePedido { copy(reason = it) } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Motivo") },
            minLines = 3
        )

        HintText("A marcação original nunca muda: o pedido vai para quem administra o ponto aprovar ou recusar.")
        // An error, when present, is drawn last, below the fixed hint.
        state.error?.let { Text(text = it, color = ErrorTextColor, fontSize = 13.sp) }
    }
}
