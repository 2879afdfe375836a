/*
 * Builds the finance screen as a lazy list of five items: notice banner, header, summary, entries
 * and a pagination footer. Every item reads the same estado.value, and user actions go back to the
 * view model through method references. The footer uses carregarMais both for the first request of
 * the next page and for retrying after that request fails.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import financeui.AvisoComAcao as ErrorAction
import financeui.corDestaque as ProgressColor
import screens.FinanceEntries
import screens.FinanceHeader
import screens.FinanceSummary
import screens.NoticeBanner

@Composable
fun FinanceScreen(
    viewModel: FinanceViewModel,
    estado: State<FinanceUiState>,
) {
    LazyColumn {
        item {
            // limparAviso is passed so the banner can dismiss the current notice.
            NoticeBanner(estado.value, viewModel::limparAviso)
        }
        item {
            FinanceHeader(estado.value, viewModel)
        }
        item {
            FinanceSummary(estado.value, viewModel)
        }
        item {
            FinanceEntries(estado.value, viewModel)
        }
        // rodapé da paginação: carregando, erro com nova tentativa ou o botão da próxima página
        item {
            Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                // Loading is checked before the error, so no retry is offered while a page request
                // is still running.
                if (estado.value.carregandoMais) {
                    CircularProgressIndicator(color = ProgressColor)
                } else if (estado.value.erroDaPaginaSeguinte != null) {
                    // erroDaPaginaSeguinte was checked just above. It is read again from the same state value.
                    ErrorAction(estado.value.erroDaPaginaSeguinte!!, "Tentar de novo", viewModel::carregarMais)
                } else {
                    // With no load running and no error, the same carregarMais call asks for the
                    // next page.
                    TextButton(onClick = viewModel::carregarMais) {
                        Text("Carregar mais")
                    }
                }
            }
        }
    }
}
