/*
 * Prepares a PostoViewModel and applies an incoming order id and scanned code to it. Setup runs
 * once per view model. After that, each call may reset the view model to a new order and start a
 * lookup for a new code. Detail loading and code lookups are launched in viewModelScope, so this
 * call returns without waiting for them.
 */
package app.albetro.callbacks

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Inicializa o [PostoViewModel] na primeira vez e aplica o pedido e o código recebidos.
 */
class CarregarPedidoCoroutine(
    val viewModel: PostoViewModel,
    val pedidoContext: ContextoDoPedido,
    val context: Context?,
    val workOrderId: Long?,
    val codigo: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val contexto = this.pedidoContext
        // The iniciado flag is set before any setup work, so a later call skips the whole block
        // even if setup is still running.
        if (!viewModel.iniciado) {
            viewModel.iniciado = true
            viewModel.appContext = context?.applicationContext
            viewModel.atualizar(AvisoAction(contexto))
            viewModel.iniciar()
            viewModel.viewModelScope.launch { viewModel.carregarDetalhe() }

            // Page 0 is requested only when no page is loaded yet, so an existing page is not
            // reloaded.
            if (viewModel.estado.value.paginaCarregada == null) {
                viewModel.carregarPagina(0L)
            }
        }
        // The old state is cleared before the new order id is set, and only then are the order and
        // its items reloaded.
        workOrderId?.let { pedidoId ->
            viewModel.atualizar(LimparAction)
            viewModel.atualizar(PedidoAction(pedidoId))
            viewModel.recarregarPedido()
            viewModel.recarregarItens()
        }
        codigo?.let { codigo ->
            val limpo = codigo.trim()
            // A trimmed, non-blank code is consulted only when it differs from the last one. For
            // example, " X1 " arriving after "X1" trims to "X1" and is ignored.
            if (limpo.isNotEmpty() && viewModel.ultimoCodigo != limpo) {
                viewModel.ultimoCodigo = limpo
                viewModel.viewModelScope.launch { viewModel.consultarCodigo(limpo) }
            }
        }
    }
}
