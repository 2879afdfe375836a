/*
 * Draws one lazy-list row from an untyped list. The value of tipo picks the cast and the
 * composable for every row: 0 for an Ajuste, anything else for a Colaborador whose selection is
 * sent to onAction. Rows are enabled only while estado.ocupado is null.
 */
package app.ponto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.ui4.PontoComposables

/**
 * Conteúdo de um item de lista: um [Ajuste] (tipo 0) ou um [Colaborador]
 * (qualquer outro tipo).
 */
public class AjusteItemContent(
    private val ajustes: List<*>,
    private val estado: PontoUiState,
    private val onAction: PontoViewModel,
    private val tipo: Int,
) {
    public val conteudo: @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
        when (tipo) {
            0 -> {
                // The cast throws if the element is not an Ajuste, so with tipo 0 the list must
                // hold only Ajuste values and itemIndex must fall within it.
                val ajuste = ajustes[itemIndex] as Ajuste
                PontoComposables.AdjustmentItem(
                    ajustes = ajuste,
                    habilitado = estado.ocupado == null,
                    onAction = onAction,
                )
            }
            else -> {
                val colaborador = ajustes[itemIndex] as Colaborador
                // Holds true when ocupado is null, which is when the row is enabled.
                val estaOcupado = estado.ocupado == null
                PontoComposables.ColaboradorItem(
                    colaborador = colaborador,
                    habilitado = estaOcupado,
                    aoSelecionar = { onAction(PontoAction.selecionarColaborador(colaborador)) },
                )
            }
        }
    }
}
