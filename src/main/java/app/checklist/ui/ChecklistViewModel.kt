package app.checklist.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.ChecklistDoPedidoItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Coordena o checklist de um pedido:
 * 1. `getChecklistForOrder(kind="sair")` traz os itens do checklist;
 * 2. `getExecutionDetail` por execução existente para hidratar as fotos
 *    contadas POR STEP.
 */
class ChecklistViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Positional arguments; their order must follow the ChecklistDoPedidoUiState constructor.
     */
    private val screenState = MutableStateFlow(
        ChecklistDoPedidoUiState(
            false,
            false,
            null,
            emptyList(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptyMap(),
            emptySet(),
            emptyMap(),
            null,
            emptyMap(),
        ),
    )
    val screenStateFlow: StateFlow<ChecklistDoPedidoUiState> = screenState.asStateFlow()

    private fun findItem(procedureId: Int): ChecklistDoPedidoItem? =
        screenState.value.items.firstOrNull { it.procedureId == procedureId }

    /**
     * refreshChecklist does nothing while this or checklistId is blank.
     */
    var pedidoId: String = ""
    var checklistId: String = ""

    /**
     * Executions existentes por procedure — (re)carregado em [refreshChecklist]
     * e preenchido por [resolveExecutionId].
     */
    private val executionIds = LinkedHashMap<Int, Int>()

    /** Buscas de executionId em andamento por procedure; chamadas simultâneas aguardam a mesma. */
    private val pendingLookups = LinkedHashMap<Int, Deferred<Int>>()

    private val mutex = Mutex()

    /** Fotos cujo envio falhou, por chave de step, em ordem cronológica. */
    private val pendingPhotos = LinkedHashMap<String, MutableList<ChecklistPhotosFile>>()

    private suspend fun handlePhoto3(busy: ChecklistPhotosFile, item: ChecklistDoPedidoItem, stepId: Int) {
        // The same key indexes sending, stepError, failures, thumbnails and pendingPhotos.
        val key = ChecklistRules.pairKey(item.procedureId, stepId)
        try {
            val executionId = resolveExecutionId(item)
            val filme = "text/plain".toMediaType()
            val api = ApiClient.checklistDoPedido
            api.uploadEvidence(
                executionId.toString().toRequestBody(filme),
                stepId.toString().toRequestBody(filme),
                "photo".toRequestBody(filme),
                MultipartBody.Part.createFormData(
                    "file",
                    "checklist-$executionId-$stepId.jpg",
                    busy.fotoBytes.toRequestBody("image/jpeg".toMediaType()),
                ),
            )
            // Conta a foto no step e põe a miniatura (se houver) à frente das anteriores.
            this@ChecklistViewModel.screenState.update { s ->
                val porStep = s.counts[item.procedureId] ?: emptyMap()
                val miniatura = busy.miniatura
                s.copy(
                    counts = s.counts + (item.procedureId to porStep.plus(stepId to (porStep[stepId] ?: 0) + 1)),
                    thumbnails = if (miniatura != null) s.thumbnails + (key to (listOf(miniatura) + (s.thumbnails[key] ?: emptyList()))) else s.thumbnails,
                )
            }
            Unit
        } catch (e: CancellationException) {
            // Cancelamento propaga sem mexer no estado.
            throw e
        } catch (e: Throwable) {
            // Envio falho: guarda a foto em pendingPhotos[key] e registra o número
            // de falhas do step com a causa.
            pendingPhotos.getOrPut(key) { mutableListOf() }.add(busy)
            this@ChecklistViewModel.screenState.update { s ->
                val explicacao = PorQueFalhou.descrever(e, "enviar a foto")
                // The shown count is the number of photos retained for this step, for example 2
                // after two failed uploads.
                val numeravel = pendingPhotos[key]?.size ?: 0
                s.copy(
                    failures = s.failures + (key to numeravel),
                    stepError = s.stepError + (key to explicacao),
                )
            }
        }
    }

    /**
     * executionId do procedure do [item]: do cache, ou de uma busca única por
     * procedure, cujo resultado é guardado em [executionIds].
     */
    suspend fun resolveExecutionId(item: ChecklistDoPedidoItem): Int {
        val proc = item.procedureId
        // A cached id returns without any network call.
        this@ChecklistViewModel.executionIds[proc]?.let { return it }
        var ticket = this@ChecklistViewModel.pendingLookups[proc]
        if (ticket == null) {
            // Runs in viewModelScope, not in the caller, so concurrent callers for the same
            // procedure share one request and cancelling one caller does not cancel it.
            ticket = viewModelScope.async {
                ApiClient.checklistDoPedido.iniciarChecklist(pedidoId, proc)
            }
            this@ChecklistViewModel.pendingLookups[proc] = ticket
        }
        return try {
            val id = ticket.await()
            this@ChecklistViewModel.executionIds[proc] = id
            id
        } finally {
            // Each awaiter reaches this point, but only the ticket that is still registered is
            // removed; a newer lookup started after a failure stays.
            if (this@ChecklistViewModel.pendingLookups[proc] === ticket) {
                this@ChecklistViewModel.pendingLookups.remove(proc)
            }
        }
    }

    suspend fun refreshChecklist() {
        // Skips while a load is running or while either id is blank, so a second reload cannot
        // overlap the first.
        if (this@ChecklistViewModel.screenState.value.loading || this@ChecklistViewModel.pedidoId.isBlank() || this@ChecklistViewModel.checklistId.isBlank()) return
        this@ChecklistViewModel.screenState.update { it.copy(loading = true) }
        try {
            val checklist = ApiClient.checklistDoPedido.getChecklistForOrder(this@ChecklistViewModel.checklistId, this@ChecklistViewModel.pedidoId, "sair")
            val counts = mutableMapOf<Int, Map<Int, Int>>()
            val eids = mutableMapOf<Int, Int>()
            // Only items that already have an executionId are hydrated, one detail request per
            // item, in sequence.
            for (it in checklist.itens) {
                val eid = it.executionId ?: continue
                eids[it.procedureId] = eid
                val d = ApiClient.checklistDoPedido.getExecutionDetail(eid)
                counts[it.procedureId] = ChecklistRules.hidratar(d.evidence)
            }
            // The cache is swapped only after every detail call succeeded; on failure the previous
            // executionIds stay in place.
            this@ChecklistViewModel.executionIds.clear()
            this@ChecklistViewModel.executionIds.putAll(eids)
            this@ChecklistViewModel.screenState.update { it.copy(loaded = true, loadError = null, items = checklist.itens, counts = counts) }
            this@ChecklistViewModel.screenState.update { it.copy(loading = false) }
        } catch (e: CancellationException) {
            // propaga sem deixar o loading preso.
            this@ChecklistViewModel.screenState.update { it.copy(loading = false) }
            throw e
        } catch (e: Throwable) {
            // Items and counts from the last successful load are kept; only the error text
            // changes.
            this@ChecklistViewModel.screenState.update { it.copy(loadError = PorQueFalhou.descrever(e, "carregar o checklist")) }
            this@ChecklistViewModel.screenState.update { it.copy(loading = false) }
        }
    }

    fun reload() {
        viewModelScope.launch { refreshChecklist() }
    }

    /**
     * Envia a foto escolhida para o step; o contador de envio sobe já aqui e
     * o erro anterior do step é limpo.
     */
    fun uploadPhoto(uri: Uri, item: ChecklistDoPedidoItem, stepId: Int, file: File?) {
        val key = ChecklistRules.pairKey(item.procedureId, stepId)
        // Raised before the coroutine starts so the UI sees the step as busy at once.
        adjustCount(+1, key)
        this@ChecklistViewModel.screenState.update { it.copy(stepError = it.stepError - key) }
        viewModelScope.launch {
            try {
                handlePhoto3(ChecklistPhotosFile.preparar(getApplication(), uri, file), item, stepId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                this@ChecklistViewModel.screenState.update { it.copy(stepError = it.stepError + (key to PorQueFalhou.descrever(e, "enviar a foto"))) }
            } finally {
                // Runs whether the upload succeeds, fails or is cancelled, so the counter always
                // comes back down.
                adjustCount(-1, key)
            }
        }
    }

    /** Envia a resposta do step; ignorado enquanto houver envio em curso para ele. */
    fun addPhoto(
        item: ChecklistDoPedidoItem,
        stepId: Int,
        resposta: String,
        notas: String,
        capture: String,
        carregar: () -> Unit,
    ) {
        val key = ChecklistRules.pairKey(item.procedureId, stepId)
        // The same key counts photo uploads too, so an answer is refused while a photo for this
        // step is in flight.
        if ((this@ChecklistViewModel.screenState.value.sending[key] ?: 0) > 0) return
        adjustCount(+1, key)
        this@ChecklistViewModel.screenState.update { it.copy(stepError = it.stepError - key) }
        viewModelScope.launch {
            try {
                ApiClient.checklistDoPedido.enviarResposta(resolveExecutionId(item), stepId, resposta, notas, capture)
                // Called only after the answer was accepted.
                carregar()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                this@ChecklistViewModel.screenState.update { it.copy(stepError = it.stepError + (key to PorQueFalhou.descrever(e, "enviar a resposta"))) }
            } finally {
                adjustCount(-1, key)
            }
        }
    }

    /** Ajusta o número de envios em curso do step; nunca fica negativo e sai do mapa ao chegar a zero. */
    fun adjustCount(delta: Int, key: String) {
        this@ChecklistViewModel.screenState.update { s ->
            val next = ((s.sending[key] ?: 0) + delta).coerceAtLeast(0)
            val base = if (next == 0) s.sending - key else s.sending + (key to next)
            s.copy(sending = base)
        }
    }
}
