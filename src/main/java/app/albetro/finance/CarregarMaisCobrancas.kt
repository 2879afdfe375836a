package app.albetro.finance

import app.albetro.core.net.PorQueFalhou

suspend fun carregarMaisCobrancas(
    viewModel: StatementViewModel,
    estado: CobrancasUiState,
) {
    val jaMostrados = estado.itens.orEmpty()
    val proxima =
        runCatching {
            // The offset is the count already shown. With 40 items, the fetch starts at 40.
            viewModel.fetchStatements(jaMostrados.size)
        }
    // State is reread after the suspending fetch, so changes made in the meantime are kept.
    // Already-visible keys are skipped, new items go last, and both outcomes clear
    // carregandoMais.
    viewModel.mutableState.value =
        proxima.fold(
            onSuccess = { pagina ->
                val atual = viewModel.mutableState.value
                val visiveis = atual.itens.orEmpty()
                val vistos = visiveis.mapTo(HashSet()) { it.key }
                val novos = pagina.items.filter { it.key !in vistos }
                atual.copy(
                    itens = visiveis + novos,
                    temMais = pagina.hasMore,
                    carregandoMais = false,
                )
            },
            onFailure = { e ->
                viewModel.mutableState.value.copy(
                    carregandoMais = false,
                    erroDaPaginaSeguinte =
                        PorQueFalhou.descrever(
                            e,
                            "carregar mais cobranças",
                        ),
                )
            },
        )
}
