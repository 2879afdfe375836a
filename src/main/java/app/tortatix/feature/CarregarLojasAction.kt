/*
 * Loads the store list for the store selector and decides which store stays selected. It marks the
 * selector as loading and calls listarLojas. On success it stores the list with either the
 * previous id, if that id is still present, or the first store's id, then asks the view model to
 * refresh, or clears dados when no id remains. On failure it records a described error.
 */
package app.tortatix.feature

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class CarregarLojasAction(val viewModel: MmViewModel) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        val state = viewModel.state
        val atual = state.value
        state.value = atual.copy(lojas = atual.lojas.copy(carregando = true, erro = null))
        val result = runCatching { ApiClient.tortaTix.listarLojas().stores }
        result.exceptionOrNull().also { erro ->
            if (erro == null) {
                val stores = result.getOrThrow()
                // mantém a loja selecionada se ainda existir; senão usa a primeira
                var candidata: Int? = atual.lojas.lojaId
                val atual2: Int?
                if (candidata != null) {
                    if (stores.none { store -> store.id == candidata }) {
                        atual2 = null
                    } else {
                        atual2 = candidata
                    }
                } else {
                    atual2 = null
                }
                // Example: a previous lojaId of 5 with ids [3, 5] keeps 5, with [3, 7] falls back
                // to 3, and an empty list gives null.
                if (atual2 == null) {
                    val loja = stores.firstOrNull()
                    candidata = loja?.id
                } else {
                    candidata = atual2
                }
                // State is read again here instead of reusing atual, so fields changed during the
                // request survive the copy.
                val atual4 = state.value
                state.value = atual4.copy(
                    lojas = LojasUiState(
                        lojas = stores,
                        lojaId = candidata
                    )
                )
                if (candidata != null) {
                    viewModel.refresh()
                } else {
                    val state2 = state.value
                    state.value = state2.copy(dados = null)
                }
            } else {
                val atual5 = state.value
                state.value = atual5.copy(lojas = atual5.lojas.copy(carregando = false, erro = PorQueFalhou.descrever(erro, "listar as lojas TortaTix")))
            }
        }
    }
}
