package ai.media.upload

import androidx.lifecycle.viewModelScope
import app.albetro.feature.production.apontar.model.DowntimeCategory
import app.albetro.feature.production.apontar.model.WorkOrder
import feedback.ActionFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * As ações que a tela de apontamento (ApontarContent) chama nos view models da OP: cada uma lança,
 * no escopo do view model, o trabalho que esta pasta já tem (InitialLoadJob, SelectWorkOrderJob,
 * startLaborEntry, StartDowntimeAction, endDowntime, loadScrapReasons, PhotoNoteSender).
 */

/** Carrega as permissões e as OPs quando ainda não estão na tela (InitialLoadJob confere). */
@Suppress("UNCHECKED_CAST")
fun WorkOrderListViewModel.load() {
    viewModelScope.launch(block = InitialLoadJob(this, null) as suspend CoroutineScope.() -> Unit)
}

/** Troca a OP em foco. */
fun WorkOrderListViewModel.switchOrder(id: Int) {
    mutableState.value = mutableState.value.copy(selectedId = id)
}

/** Preenche o cabeçalho com a OP e carrega os seus registros (uma vez por view model). */
@Suppress("UNCHECKED_CAST")
fun ApontarViewModel.selectWorkOrder(order: WorkOrder?) {
    if (order == null) return
    viewModelScope.launch(block = SelectWorkOrderJob(this, order, null) as suspend CoroutineScope.() -> Unit)
}

/** Lança a nota como um apontamento da OP, sem quantidades. */
fun ApontarViewModel.sendNote(order: WorkOrder?, note: String) {
    if (order == null) return
    viewModelScope.launch { startLaborEntry(order.id.toInt(), 0.0, 0.0, null, note, null) {} }
}

/** Encerra a parada aberta da OP. */
fun ApontarViewModel.resumeDowntime(order: WorkOrder?) {
    val downtime = mutableState.value.findOpenDowntime() ?: return
    if (order == null) return
    viewModelScope.launch { endDowntime(order.id.toInt(), downtime) }
}

/**
 * Abre uma parada com o motivo escolhido; o retrabalho de qualidade ([request] com first true) vai
 * na categoria de qualidade, com o código do motivo de refugo.
 */
fun ApontarViewModel.registerDowntime(order: WorkOrder?, request: Pair<Boolean, Int?>?, reason: String) {
    if (order == null || request == null) return
    val category = if (request.first) DowntimeCategory.QUALITY.raw else (DowntimeCategory.fromRaw(reason) ?: DowntimeCategory.OTHER).raw
    viewModelScope.launch { StartDowntimeAction(this@registerDowntime, order.id.toInt(), {}, reason, category, null) }
}

/** Lê de novo os motivos de refugo (depois de uma falha). */
fun ApontarViewModel.recarregarMotivos() {
    viewModelScope.launch { loadScrapReasons() }
}

/** Lança o material da desmontagem como um apontamento da OP, sem quantidades produzidas. */
fun ApontarViewModel.registerMaterial(order: WorkOrder?, materialId: String, quantity: Double, note: String?) {
    val text = "Material $materialId: $quantity" + if (note.isNullOrBlank()) "" else " — $note"
    sendNote(order, text)
}

/** Envia a foto da OP para a leitura da IA; o resultado volta a [onResult] como um aviso. */
fun ApontarViewModel.uploadPhoto(order: WorkOrder?, photo: ByteArray, onResult: (ActionFeedback) -> Unit) {
    if (order == null) return
    viewModelScope.launch {
        PhotoNoteSender(this@uploadPhoto, order.id.toInt(), { preview -> if (preview != null) onResult(ActionFeedback(preview.text, !preview.ok)) }, photo)
    }
}

/** Uma imagem escolhida na galeria segue o mesmo caminho da foto tirada. */
fun ApontarViewModel.uploadFile(order: WorkOrder?, file: ByteArray, onResult: (ActionFeedback) -> Unit) =
    uploadPhoto(order, file, onResult)
