package app.albetro.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import realtime.RealtimeChannel

/**
 * Acompanha os ids marcados: escuta o canal `products` enquanto houver algo
 * aguardando e, depois de 5 minutos sem carga pendente, marca o estado como
 * sem resposta e fecha o canal.
 */
internal class ProductFormStore(
    private val scope: CoroutineScope,
    private val onChange: (ProdutoDecaSyncState) -> Unit,
    private val aoEsvaziar: () -> Unit = {}
) {
    private val criarCanal: () -> RealtimeChannel = { RealtimeChannel() }
    private var state = ProdutoDecaSyncState()
    /** Canal `products` aberto; `cancelAll` fecha. */
    private var canal: RealtimeChannel? = null
    /** Coleta dos eventos do canal `products`; `cancelAll` encerra. */
    private var productsJob: Job? = null
    private var resolveDebounce: Job? = null
    private var pendingLoads = 0

    /** Marca [id] como pendente, descarta o que estava associado a ele e abre
     *  o canal `products` se ainda não houver um. */
    fun produtoSincronizado(id: Long) {
        // Each mark expects one event. Each event decrements the count, floored at zero.
        pendingLoads++
        resolveDebounce?.cancel(); resolveDebounce = null
        val atual = state
        atualizar(
            ProdutoDecaSyncState(
                atual.produtos + id,
                atual.aguardando.filter { it.value != id },
                atual.desfechos.filter { it.value.idProduto != id },
                false
            )
        )
        if (canal != null) return
        val novo = criarCanal()
        canal = novo
        // UNDISPATCHED starts collecting right away, so the collector is in place before
        // `subscribe` below.
        productsJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            novo.events.collect { evento -> onItemsLoaded(evento.id, evento.ids) }
        }
        novo.subscribe("products")
    }

    fun cancelAll() {
        productsJob?.cancel(); productsJob = null
        canal?.close(); canal = null
        resolveDebounce?.cancel(); resolveDebounce = null
    }

    private fun onItemsLoaded(id: Long, ids: List<Long>?) {
        pendingLoads = maxOf(0, pendingLoads - 1)
        var atual = state
        // Só ids válidos que ainda não têm desfecho passam a aguardar.
        val novos = (ids ?: emptyList()).filter { it > 0L && !atual.desfechos.containsKey(it) }
        if (novos.isNotEmpty()) {
            // Each new id maps to the event's id, replacing any earlier entry.
            atual = atual.copy(aguardando = atual.aguardando + novos.associateWith { id })
        }
        atualizar(atual)
        scheduleResolveDebounceIfIdle()
    }

    private fun atualizar(novo: ProdutoDecaSyncState) {
        // An equal state does not call `onChange`.
        if (novo == state) return
        state = novo
        onChange(novo)
    }

    private fun scheduleResolveDebounceIfIdle() {
        // Waits until every expected event has arrived.
        if (pendingLoads > 0) return
        // Nothing left awaiting, so the channel closes at once without the timer.
        if (state.aguardando.isEmpty()) {
            cancelAll()
            return
        }
        // A running timer is not restarted by later events.
        if (resolveDebounce != null) return
        val threshold = scope.launch {
            // 300 000 ms is the 5 minutes.
            delay(300_000L)
            // This is cleared first so that `cancelAll` does not cancel this running job.
            resolveDebounce = null
            val atual = state
            // Sets `semResposta` only if ids are still awaiting.
            atualizar(if (atual.aguardando.isNotEmpty()) atual.copy(semResposta = true) else atual)
            cancelAll()
        }
        resolveDebounce = threshold
    }
}
