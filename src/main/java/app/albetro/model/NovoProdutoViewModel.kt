/*
 * Keeps the variants of the product [mestre] as a StateFlow of VariacoesUiState and updates them
 * from the API. carregar fetches the variants, keeps the selection valid for the new list and
 * works out the filter values. salvarPreco is the callback handed to SyncQueue: it sends only the
 * price and writes the returned variant back into the list. onCleared stops the queue when the
 * ViewModel is cleared.
 */
package app.albetro.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.UpdateProductBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * VM das variações do produto [mestre]: carrega a lista, mantém a seleção e salva cada
 * variação por uma fila por id.
 */
class NovoProdutoViewModel(val mestre: BoomProduct) : ViewModel() {

    /**
     * The arguments are positional, so their order must follow the parameter order of
     * VariacoesUiState.
     */
    private val _state = MutableStateFlow(
        VariacoesUiState(
            emptyList(),
            emptySet(),
            false,
            null,
            ModoEdicao.DEFINIR,
            "",
            emptyList(),
            null,
            null,
            EstadoEdicao(),
        )
    )
    val uiState: StateFlow<VariacoesUiState> = _state.asStateFlow()

    /**
     * The queue runs its work in viewModelScope, so that work is cancelled with the ViewModel, and
     * it calls salvarPreco to save each price.
     */
    private val syncQueue = SyncQueue(viewModelScope, this::salvarPreco)

    /**
     * Removes the id from the queue first, then sends a body where only the price is set. On
     * success the queue gets the returned precoNaFila. On failure it gets null, and the
     * ResultadoSync carries the error.
     */
    private suspend fun salvarPreco(id: Long, preco: Int): ResultadoSync {
        syncQueue.removeItem(id)
        return runCatching {
            ApiClient.products.updateProduct(id, UpdateProductBody(null, null, null, null, null, preco))
        }.fold(
            onSuccess = { produto ->
                syncQueue.onItemsLoaded(id, produto.precoNaFila)
                if (produto.id == id) {
                    // The variant in the list is replaced only when the response id equals the
                    // requested id.
                    val atual = _state.value
                    _state.value = atual.copy(
                        variacoes = _state.value.variacoes.map { if (it.id == id) produto else it },
                    )
                }
                resultadoSync(produto.syncError, null, produto.precoNaFila)
            },
            onFailure = { erro ->
                syncQueue.onItemsLoaded(id, null)
                resultadoSync(null, erro, null)
            },
        )
    }

    override fun onCleared() {
        // Zeroes the pending counter before cancelling the queue's jobs.
        syncQueue.pendentes = 0
        syncQueue.cancelJobs()
    }

    fun carregar() {
        viewModelScope.launch {
            _state.value = _state.value.copy(carregando = true, erro = null)
            // Example: with {1,2,5} selected and {1,2,3} fetched, the selection becomes {1,2}. If
            // none of the selected ids remain, the selection is empty, so the next load selects
            // all.
            runCatching { ApiClient.products.getVariants(mestre.id) }.fold(
                onSuccess = { variacoes ->
                    val anteriores = _state.value.selecionadas
                    val ids = variacoes.map { it.id }.toSet()
                    val atual = _state.value
                    // Mantém só as selecionadas que ainda existem; sem seleção, seleciona todas.
                    val selecionadas = if (anteriores.isNotEmpty()) anteriores intersect ids else ids
                    _state.value = atual.copy(
                        variacoes = variacoes,
                        selecionadas = selecionadas,
                        carregando = false,
                        opcoesFiltro = opcoesQueFiltram(mestre, variacoes),
                    )
                },
                onFailure = { erro ->
                    _state.value = _state.value.copy(
                        carregando = false,
                        erro = PorQueFalhou.descrever(erro, "carregar as variações") +
                            " Toque para tentar de novo.",
                    )
                },
            )
        }
    }

    /** Valores de opção do [mestre] que casam com parte das variações, mas não com todas. */
    private fun opcoesQueFiltram(mestre: BoomProduct, variacoes: List<BoomProduct>): List<String> {
        // With fewer than two variants, no value can match some variants but not all of them.
        if (variacoes.size < 2) return emptyList()
        val schema = mestre.variantOptionsSchema ?: return emptyList()
        // Example: with 3 variants, a value matching 1 or 2 of them is kept, and a value matching
        // 0 or 3 is dropped.
        return schema.values.flatten()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .filter { variacoesComOpcao(it, variacoes).size in 1 until variacoes.size }
    }
}
