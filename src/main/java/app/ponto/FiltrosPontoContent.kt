/*
 * Draws one filter button per `Aba`, and tapping a button selects that tab in the view model. The
 * adjustments label also shows how many adjustments there are, but only while the adjustments
 * filter is off and the list is not empty.
 */
package app.ponto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.BotaoDeFiltro
import app.util.formatarNumero

@Composable
fun FlowRowScope.FiltrosPontoContent(
    estado: PontoUiState,
    viewModel: PontoViewModel,
) {
    for (aba in Aba.entries) {
        val pedidosAbertos =
            if (aba == Aba.AJUSTES && Filtro.AJUSTES !in estado.filtros && estado.ajustes.isNotEmpty()) {
                val quantidade = estado.ajustes.size
                // A contagem mostrada para em "500+".
                " (${if (quantidade >= 500) formatarNumero(500) + "+" else formatarNumero(quantidade)})"
            } else {
                ""
            }
        BotaoDeFiltro(
            texto = aba.label + pedidosAbertos,
            onClick = { viewModel.selecionarAba(aba) },
            selecionado = aba == estado.aba,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FiltrosPontoItem(estado: PontoUiState, viewModel: PontoViewModel) {
    // Buttons wrap onto new lines, 8 dp apart.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // `FiltrosPontoContent` extends `FlowRowScope`, so it can only be called inside a row like
        // this one.
        FiltrosPontoContent(estado, viewModel)
    }
}
