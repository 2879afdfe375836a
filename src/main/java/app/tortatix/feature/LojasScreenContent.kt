/*
 * Draws the repasses screen content by kind: the store picker, an error with retry, or the
 * scrolling list of repasses. screenState is typed EstadoInicial here, so its fields are read
 * without casts.
 */
package app.tortatix.feature

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.LojasList
import app.brivovex.errorWithAction
import app.tortatix.repasses.RepassesListItems

/**
 * Conteúdos da tela de repasses: seletor de lojas (0), erro com nova
 * tentativa (1) e a lista dentro do pull-to-refresh (demais).
 */
internal class LojasScreenContent(
    private val viewModel: RepassesViewModel,
    private val screenState: State<EstadoInicial>,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    /**
     * Shortcut for the list content: kind 2 reaches the else branch, which puts the rows in a
     * padded LazyColumn.
     */
    constructor(screenState: State<EstadoInicial>, viewModel: RepassesViewModel) : this(
        viewModel = viewModel,
        screenState = screenState,
        kind = 2,
    )

    @Composable
    override fun invoke(scope: Any) {
        // Any kind other than 0 or 1 shows the list, not only 2.
        when (kind) {
            0 -> LojasList(screenState.value.lojasUi, onSelect = viewModel::escolherLoja)

            1 -> {
                // The error content expects erro to be non-null; the !! throws otherwise.
                val erro = screenState.value.erro!!
                errorWithAction(erro, "Tentar de novo", viewModel::tentarDeNovo)
            }

            else ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = RepassesListItems(screenState, 5, viewModel),
                )
        }
    }
}
