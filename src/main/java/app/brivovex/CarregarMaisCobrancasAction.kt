package app.brivovex

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/**
 * Pede a página seguinte a partir do total já carregado e junta as cobranças novas ao estado.
 */
class CarregarMaisCobrancasAction(
    private val viewModel: ReceivablesViewModel2,
    private val estado: CobrancasUiState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The offset is the number of items already loaded. With 20 loaded, this asks for the page
        // starting at 20.
        val result = runCatching { viewModel.fetchReceivables(offset = estado.itens.orEmpty().size) }
        // Merges into the current state rather than the captured one. New items are placed after
        // the existing ones, and carregandoMais is cleared on both paths. If the page has 20
        // items and 3 keys are already present, 17 are added.
        result.fold(
            onSuccess = { pagina ->
                val atuais = viewModel.state.value.itens.orEmpty()
                // Anti-join por chave: só entram as cobranças que ainda não estão na lista.
                val chavesPresentes = atuais.mapTo(HashSet()) { it.key }
                val novas = pagina.items.filter { it.key !in chavesPresentes }
                viewModel.state.value = viewModel.state.value.copy(
                    itens = atuais + novas,
                    temMais = pagina.hasMore,
                    carregandoMais = false,
                )
            },
            onFailure = { cause ->
                viewModel.state.value = viewModel.state.value.copy(
                    carregandoMais = false,
                    erroDaPaginaSeguinte = PorQueFalhou.descrever(cause, "carregar mais cobranças"),
                )
            },
        )
    }
}
