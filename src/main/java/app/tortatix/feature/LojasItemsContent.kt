/*
 * Draws one lazy-list item of the moderation screen, chosen by kind: the store picker, a scrolling
 * row of status chips, or an error with a retry action. What screenState holds changes with kind,
 * so each caller must pair a kind with a state value of the matching type.
 */
package app.tortatix.feature

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.LojaChip
import app.albetro.ui4.LojasList
import app.brivovex.errorWithAction

/**
 * Itens da lista: seletor de lojas (0), filtros de status (1) e erro com
 * nova tentativa (demais). No filtro, [screenState] guarda o status escolhido.
 */
internal class LojasItemsContent(
    private val viewModel: ModeracaoViewModel,
    private val screenState: State<*>,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            // Kind 0 casts the state value to EstadoInicial, so any other value type throws
            // ClassCastException here.
            0 -> LojasList((screenState.value as EstadoInicial).lojasUi, onSelect = viewModel::escolherLoja)

            1 ->
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Each pair gives the status sent to selectStatus and its label; a chip is
                    // selected when its status equals the current value, so a null value leaves
                    // every non-null status unselected.
                    for ((status, label) in statusOptions) {
                        LojaChip(
                            label = label,
                            onClick = { viewModel.selectStatus(status) },
                            selected = status == screenState.value as String?,
                        )
                    }
                }

            else -> {
                // Expects erro to be set; the !! throws when it is null.
                val erro = (screenState.value as EstadoInicial).erro!!
                errorWithAction(erro, "Tentar de novo", viewModel::tentarDeNovo)
            }
        }
    }
}
