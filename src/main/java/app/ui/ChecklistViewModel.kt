/*
 * Holds the state of a checklist screen for one order and talks to the checklist service through
 * ApiClient. refresh loads the checklist items and, for each item that already has an execution,
 * its evidence counts per step. attachPhoto and submitAnswer then work on single steps, identified
 * by a step key built from procedure id and step index. Both get an execution id through
 * executionIdFor, which reuses a cached id or starts one execution per procedure, and both mark
 * the step in inProgress while they run. Failures are stored as per-step or screen-wide messages
 * in the exposed state instead of being thrown.
 */
package app.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.ChecklistDoPedidoItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AjusteViewModel(app: Application) : AndroidViewModel(app) {

    private val _state = MutableStateFlow(
        AjusteForm(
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
        )
    )
    /**
     * Read-only view of the form state; every change goes through _state.update, so concurrent
     * coroutines don't overwrite each other's fields.
     */
    val state: StateFlow<AjusteForm> = _state.asStateFlow()

    /**
     * Both ids must be set before refresh; while either is blank refresh does nothing, and
     * executionIdFor sends them as they are to startExecution.
     */
    var orderId: String = ""
    var checklistId: String = ""

    // procedureId -> executionId
    private val executionIds = LinkedHashMap<Long, Long>()

    // Lookups still running, shared by callers asking for the same procedure.
    private val executionJobs = LinkedHashMap<Long, Deferred<Long>>()

    /**
     * Held around every startExecution call, so at most one execution is being started at a time,
     * even for different procedures.
     */
    private val mutex = Mutex()

    // Photos whose upload failed, kept per step key.
    private val pendingPhotos = LinkedHashMap<String, MutableList<ByteArrayPair>>()

    /**
     * Searches only the items from the last successful load; returns null before that or when the
     * procedure is not in the list.
     */
    fun findItem(procedureId: Long): ChecklistDoPedidoItem? =
        _state.value.items.firstOrNull { it.procedureId == procedureId }

    fun refresh() {
        viewModelScope.launch { exitChecklist() }
    }

    private suspend fun exitChecklist() {
        // Skips the call while a load is running, so repeated refreshes don't overlap.
        if (_state.value.loading || orderId.isBlank() || checklistId.isBlank()) return
        _state.update { it.copy(loading = true) }
        try {
            val resp = ApiClient.checklistDoPedido.getChecklist(checklistId, orderId, "sair")
            val maps = LinkedHashMap<Long, Map<Int, Int>>()
            val ids = LinkedHashMap<Long, Long>()
            for (item in resp.itens) {
                // Items without an execution are still shown but get no photo counts and no cached
                // id; executionIdFor starts one for them later.
                val execId = item.executionId ?: continue
                ids[item.procedureId] = execId
                // One extra request per started item, made one after another; any failure aborts
                // the whole load.
                val det = ApiClient.checklistDoPedido.getExecution(execId)
                maps[item.procedureId] = ChecklistFileNamer.countByStep(det.evidence)
            }
            // The cache is replaced only after every request succeeded, so a failed load keeps the
            // previous ids and items.
            executionIds.clear()
            executionIds.putAll(ids)
            _state.update {
                it.copy(
                    loaded = true,
                    error = null,
                    items = resp.itens,
                    photoCounts = maps,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope is not reported as a load error.
            throw e
        } catch (t: Throwable) {
            _state.update { it.copy(error = PorQueFalhou.descrever(t, "carregar o checklist")) }
        } finally {
            // Runs on success, failure and cancellation, so the loading flag is always cleared.
            _state.update { it.copy(loading = false) }
        }
    }

    private suspend fun uploadPhoto(bytes: ByteArrayPair, item: ChecklistDoPedidoItem, stepIndex: Int) {
        val key = ChecklistFileNamer.stepKey(item.procedureId, stepIndex)
        try {
            val executionId = executionIdFor(item)
            val textPlain = "text/plain".toMediaType()
            val service = ApiClient.checklistDoPedido
            // For example, execution 42 and step 3 give checklist-42-3.jpg.
            val fileName = "checklist-$executionId-$stepIndex.jpg"
            service.uploadEvidence(
                executionId.toString().toRequestBody(textPlain),
                stepIndex.toString().toRequestBody(textPlain),
                "photo".toRequestBody(textPlain),
                MultipartBody.Part.createFormData(
                    "file",
                    fileName,
                    bytes.firstBytes.toRequestBody("image/jpeg".toMediaType()),
                ),
            )

            // update local evidence map
            _state.update { state ->
                val procMap = state.photoCounts[item.procedureId] ?: emptyMap()
                // Adds one to the step's count: with {2 to 1} and stepIndex 2 this gives {2 to 2};
                // a step with no entry starts from 0.
                val newProcMap = procMap + (stepIndex to (procMap[stepIndex] ?: 0) + 1)
                val newCounts = state.photoCounts + (item.procedureId to newProcMap)
                var thumbnails = state.thumbnails
                val preview = bytes.secondBytes
                if (preview != null) {
                    val list = thumbnails[key] ?: emptyList()
                    // The newest preview goes first. attachPhoto passes no preview, so for its
                    // uploads only the count changes.
                    thumbnails = thumbnails + (key to (listOf(preview) + list))
                }
                state.copy(photoCounts = newCounts, thumbnails = thumbnails)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // queue pending upload
            pendingPhotos.getOrPut(key) { ArrayList() }.add(bytes)
            _state.update {
                it.copy(
                    pendingCounts = it.pendingCounts + (key to (pendingPhotos[key]?.size ?: 0)),
                    stepErrors = it.stepErrors + (key to PorQueFalhou.descrever(t, "enviar a foto")),
                )
            }
        }
    }

    private suspend fun executionIdFor(item: ChecklistDoPedidoItem): Long {
        val procId = item.procedureId
        // Fast path: the id from the last load or from an earlier start.
        executionIds[procId]?.let { return it }
        var job = executionJobs[procId]
        // Callers arriving while a start is running await the same Deferred instead of starting a
        // second execution.
        if (job == null) {
            job = viewModelScope.async {
                mutex.withLock {
                    ApiClient.checklistDoPedido.startExecution(checklistId, orderId, procId)
                }
            }
            executionJobs[procId] = job
        }
        try {
            val executionId = job.await()
            executionIds[procId] = executionId
            return executionId
        } finally {
            // Only the job this call awaited is removed, whether it succeeded or failed, so a
            // failed start can be retried by the next call.
            if (executionJobs[procId] === job) {
                executionJobs.remove(procId)
            }
        }
    }

    fun attachPhoto(uri: Uri, item: ChecklistDoPedidoItem, stepIndex: Int, file: File) {
        val key = ChecklistFileNamer.stepKey(item.procedureId, stepIndex)
        // Marked before the coroutine starts, so the step shows as busy at once and submitAnswer
        // for the same key is refused until the upload ends.
        adjustInProgress(1, key)
        _state.update { it.copy(stepErrors = it.stepErrors - key) }
        viewModelScope.launch {
            try {
                val fileBytes = withContext(Dispatchers.IO) { file.readBytes() }
                uploadPhoto(ByteArrayPair(firstBytes = fileBytes, secondBytes = null), item, stepIndex)
            } catch (e: IOException) {
                _state.update { it.copy(stepErrors = it.stepErrors + (key to PorQueFalhou.descrever(e, "enviar a foto"))) }
            } finally {
                adjustInProgress(-1, key)
            }
        }
    }

    fun submitAnswer(
        item: ChecklistDoPedidoItem,
        stepIndex: Int,
        value: String,
        displayValue: String?,
        reason: String?,
        callback: () -> Unit,
    ) {
        val key = ChecklistFileNamer.stepKey(item.procedureId, stepIndex)
        // Returns without calling back or setting an error while any answer or photo for this step
        // is still running.
        if ((_state.value.inProgress[key] ?: 0) > 0) return // concurrency guard
        adjustInProgress(1, key)
        _state.update { it.copy(stepErrors = it.stepErrors - key) }
        viewModelScope.launch {
            try {
                val executionId = executionIdFor(item)
                ApiClient.checklistDoPedido.saveAnswer(executionId, stepIndex, value, displayValue, reason)
                // Called only after the answer was saved.
                callback()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                val msg = PorQueFalhou.descrever(t, "responder ao passo")
                _state.update { it.copy(stepErrors = it.stepErrors + (key to msg)) }
            } finally {
                adjustInProgress(-1, key)
            }
        }
    }

    // Counts operations running for a step key; the entry is dropped when it reaches zero.
    private fun adjustInProgress(delta: Int, key: String) {
        _state.update {
            // coerceAtLeast keeps an extra decrement from going negative; 1 plus -1 gives 0 and
            // the key is removed.
            val count = ((it.inProgress[key] ?: 0) + delta).coerceAtLeast(0)
            val newMap = if (count == 0) it.inProgress - key else it.inProgress + (key to count)
            it.copy(inProgress = newMap)
        }
    }
}
