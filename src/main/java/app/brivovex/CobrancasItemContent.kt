/*
 * Renders either the header or the footer of a lazy list of charges, chosen by tipo: 0 gives the
 * status filter and any other value gives the pagination footer. Both parts read the current
 * CobrancasUiState from estadoTela on every composition, and every button in the footer calls
 * viewModel.carregarMais.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.FiltroDeStatus

/** Cabeçalho da tabela (filtro) e rodapé (Carregar mais / falha de paginação). */
class CobrancasItemContent(
    private val tipo: Int,
    private val viewModel: ReceivablesViewModel2,
    private val estadoTela: MutableState<CobrancasUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        if (tipo == 0) {
            FiltroDeStatus(estadoTela.value, viewModel)
        } else {
            Box(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The order of the branches sets priority. While carregandoMais is true, the
                // spinner shows even if erroDaPaginaSeguinte is still set from an earlier failure.
                // The plain button appears only when neither is set.
                when {
                    estadoTela.value.carregandoMais -> CircularProgressIndicator(
                        color = ComposeComponents.surfaceTextColor,
                    )

                    // The retry uses the same carregarMais reference as the plain button, so
                    // retrying a failed page and loading more go through one path.
                    estadoTela.value.erroDaPaginaSeguinte != null -> ComposeComponents.showDiagnosis(
                        estadoTela.value.erroDaPaginaSeguinte!!,
                        "Tentar de novo",
                        viewModel::carregarMais,
                    )

                    else -> TextButton(onClick = viewModel::carregarMais) {
                        Text("Carregar mais")
                    }
                }
            }
        }
    }
}
