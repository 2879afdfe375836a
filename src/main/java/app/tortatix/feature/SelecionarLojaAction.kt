package app.tortatix.feature

import B7.E_2
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

class SelecionarLojaAction(val viewModel: MmViewModel, val lojaId: Int) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        val state = viewModel.state
        // Clears any previous error before loading, so an old message never shows beside new data.
        state.value = state.value.copy(carregando = true, erro = null)
        val result = runCatching { viewModel.fetchPage(lojaId) }
        result.exceptionOrNull().also { erro ->
            if (erro == null) {
                val atual = state.value
                // só aplica se a loja selecionada ainda for a que foi pedida
                if (atual.lojas.lojaId == lojaId) {
                    state.value = state.value.copy(dados = result.getOrNull(), carregando = false)
                }
            } else if (erro is CancellationException) {
                // Cancellation is rethrown because runCatching would otherwise turn it into an
                // error message and the coroutine would not stop.
                throw erro
            } else {
                val atual = state.value
                // A failure is recorded only if the selected store is still the one requested.
                if (atual.lojas.lojaId == lojaId) {
                    state.value = atual.copy(carregando = false, erro = PorQueFalhou.descrever(erro, viewModel.fetchPageDescription()))
                }
            }
        }
    }
}
