package inventory.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.inventory.MovimentacoesUiState
import java.util.concurrent.CancellationException

/** Carrega (ou acrescenta) a próxima página de movimentações. */
internal suspend fun carregarMovimentacoes(
    vm: MovimentacoesViewModel,
    acrescentar: Boolean,
    estadoAnterior: MovimentacoesUiState,
    cursor: Long?,
) {
    // Both error fields are cleared before each request, so a retry never shows an old message.
    vm.estado.value = vm.estado.value.copy(carregando = true, erro = null, erroMais = null)
    runCatching { ApiClient.inventory.getMovements(50, cursor?.toInt(), estadoAnterior.tipo) }
        .onSuccess { lote ->
            val juntos = (if (acrescentar) (estadoAnterior.itens ?: emptyList()) + lote else lote).distinctBy { it.id }
            // State is read again here instead of using estadoAnterior; distinctBy keeps the first
            // copy, so already shown items win on a repeated id.
            val atual = vm.estado.value
            // Página incompleta: não há mais o que carregar.
            vm.estado.value = atual.copy(
                itens = juntos,
                cursor = if (lote.size < 50) null else lote.minOf { it.id }.toInt(),
                carregando = false,
            )
        }
        .onFailure { e ->
            if (e is CancellationException) throw e
            // An append failure goes to erroMais and keeps the loaded list; a first-load failure
            // goes to erro.
            val msg = PorQueFalhou.descrever(e, "carregar as movimentações")
            vm.estado.value =
                if (acrescentar) vm.estado.value.copy(carregando = false, erroMais = msg)
                else vm.estado.value.copy(carregando = false, erro = msg)
        }
}
