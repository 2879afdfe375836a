/*
 * Renders one lazy-list item picked by a fixed case, handing the current screen state to the
 * matching composable.
 */
package app.albetro.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import telas.listBody
import telas.queueCard
import telas.sortMenu

internal class ItemDaListaDeCobrancas(
    private val controlador: FinanceViewModel3,
    private val fluxoDeEstado: State<FilaUiState>,
    private val caso: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(escopo: LazyItemScope) {
        // Any case besides 0 and 1, negatives included, falls through to listBody.
        when (caso) {
            0 -> sortMenu(fluxoDeEstado.value, controlador)
            // Only the limparGesto reference is passed here, not the whole controller.
            1 -> queueCard(fluxoDeEstado.value, controlador::limparGesto)
            else -> listBody(fluxoDeEstado.value, controlador)
        }
    }
}
