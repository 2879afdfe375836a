/*
 * Holds small composables for confirmation dialogs and a deal-automation settings body. The two
 * confirm buttons follow one pattern: enabled only when their input passes a check and nothing is
 * busy, and while busy a spinner takes the place of the label. The settings body reads a
 * MutableState of DealSettingsState and passes edits to DealAutoCreationViewModel, with the
 * approved flag deciding how much of it appears.
 */
package app.ponto

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.ponto.Ajuste
import app.albetro.ui4.ErrorBanner
import app.albetro.ui4.SectionCard
import app.albetro.ui4.SectionHeader
import app.albetro.ui9.DealAutoCreationViewModel
import app.albetro.ui9.DealSettingsState
import app.inventory.AdjustmentChoice
import app.inventory.ApprovalSuccess
import theme.AppColors.MutedTextColor

@Composable
internal fun PinConfirmButton(viewModel: PontoViewModel, pin: MutableState<String>, busy: Boolean) {
    // Enabled only when pinRule accepts the current text and busy is false; a click passes the
    // text to confirmarPin.
    Button(
        onClick = { viewModel.confirmarPin(pin.value) },
        enabled = pinRule.accepts(pin.value) && !busy,
    ) {
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text("Confirmar")
        }
    }
}

@Composable
internal fun AjusteDecisionSummary(nome: String, ajuste: Ajuste, aprovar: Boolean) {
    val tipo = ajusteKindLabel(ajuste.kind)
    val efeito = if (aprovar) {
        "A marcação original não muda; o ajuste passa a valer na apuração."
    } else {
        "O pedido fica recusado e sai da fila."
    }
    // Produces one line such as "<nome> · <type label>. <effect>", where the effect sentence
    // depends only on aprovar.
    Text("$nome · $tipo. $efeito")
}

@Composable
internal fun PontoDialogContent(approved: Boolean, state: MutableState<DealSettingsState>, viewModel: DealAutoCreationViewModel) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // statusMessage takes precedence over helpMessage; when both are null no notice line is
        // drawn.
        val aviso = state.value.statusMessage ?: state.value.helpMessage
        if (aviso != null) {
            Text(
                aviso,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MutedTextColor,
                fontSize = 12.sp
            )
        }
        SectionHeader("Automação")
        SectionCard { DealAutomationSwitch(approved, viewModel) }

        // When approved is false the funnel, error banner and deal settings are hidden, so an
        // error kept in state stays unseen until approved is true again.
        if (approved) {
            SectionHeader("Funil padrão")
            SectionCard { DefaultFunnelSection(viewModel, state) }

            val error = state.value.error
            if (error != null) {
                // The banner shows as long as state.value.error is non-null; onDismiss only calls
                // dismissError on the view model.
                ErrorBanner(
                    error,
                    Modifier.padding(horizontal = 16.dp),
                    onDismiss = { viewModel.dismissError() }
                )
            }

            SectionHeader("Configuração do deal")
            SectionCard { DealConfigSection(viewModel, state) }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
internal fun AdjustmentConfirmButton(
    choice: AdjustmentChoice,
    busy: Boolean,
    onConfirm: (AdjustmentChoice) -> Unit,
) {
    // Only an ApprovalSuccess choice can be confirmed; any other AdjustmentChoice leaves the
    // button disabled, and onConfirm receives the choice unchanged.
    Button(
        onClick = { onConfirm(choice) },
        enabled = choice is ApprovalSuccess && !busy,
    ) {
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text("Confirmar")
        }
    }
}
