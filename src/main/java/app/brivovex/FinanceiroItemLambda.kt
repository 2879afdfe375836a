/*
 * Renders one item of a lazy list chosen by caseId. Ids 0 to 3 pass the current estadoState value
 * to the conciliation header, fields form, panel and reconciliation body. Any other id draws a
 * centered list footer with three mutually exclusive states, checked in order: loading, next-page
 * error, then idle. Both the error state and the idle state call the same viewModel.carregarMais
 * action.
 */
package app.brivovex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import brivovex.conciliationFieldsForm
import brivovex.conciliationHeader
import brivovex.conciliationPanel
import brivovex.reconciliationBody

@Composable
fun LazyItemScope.FinanceiroItemLambda(
    caseId: Int,
    viewModel: BrivovexViewModel,
    estadoState: State<BrivovexEstado>,
) {
    when (caseId) {
        // Only the header gets a single callback, limparAviso, instead of the whole view model.
        0 -> conciliationHeader(estadoState.value, viewModel::limparAviso)
        1 -> conciliationFieldsForm(estadoState.value, viewModel)
        2 -> conciliationPanel(estadoState.value, viewModel)
        3 -> reconciliationBody(estadoState.value, viewModel)
        else -> Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Rodape da lista: progresso, erro com nova tentativa ou botao para carregar mais.
            when {
                // Loading is tested first, so the spinner replaces a page error that is still set
                // while a retry runs.
                estadoState.value.carregandoMais -> CircularProgressIndicator(color = corIndicador)
                estadoState.value.erroDaPaginaSeguinte != null -> showDiagnosis(
                    estadoState.value.erroDaPaginaSeguinte!!,
                    textoBotaoAcao = "Tentar de novo",
                    onBotaoAcao = viewModel::carregarMais,
                )
                else -> TextButton(onClick = viewModel::carregarMais) {
                    Text("Carregar mais")
                }
            }
        }
    }
}
