package app.returns.ui

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.albetro.BoomApp
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.returns.ReturnItem
import C0.e0_2
import kotlinx.coroutines.launch

// As ações da tela de devoluções sobre o ReturnViewModel: cada uma corre em guardedAction
// (aviso, "em andamento", recarga) e diz à tela o que foi feito.

/** Troca o filtro de status e recarrega a lista. */
internal fun ReturnViewModel.setFilter(filter: ReturnFilter) {
    _state.value = _state.value.copy(statusFilter = filter)
    loadReturns()
}

/** Executa uma ação pontual sobre a devolução [id]; ignorada enquanto outra está em curso. */
internal fun ReturnViewModel.sendStatusUpdate(id: Int, label: String, onFinished: (Boolean) -> Unit, action: suspend () -> Unit) {
    if (_state.value.acaoEmCurso) return
    viewModelScope.launch { guardedAction(label, id, PorQueFalhou::descrever, onFinished, action) }
}

internal fun ReturnViewModel.approve(item: ReturnItem, onDone: (String) -> Unit) =
    sendStatusUpdate(item.id, "aprovar a devolução", { ok -> if (ok) onDone("Devolução aprovada.") }) { approveReturn(item) }

internal fun ReturnViewModel.reject(item: ReturnItem, reason: String, onDone: (String) -> Unit) =
    ReturnStatusAction(this, item, { ok -> if (ok) onDone("Devolução rejeitada.") }, 0)(reason)

internal fun ReturnViewModel.updateStatus(item: ReturnItem, status: String, onDone: (String) -> Unit) =
    ReturnStatusAction(this, item, { ok -> if (ok) onDone("Status da devolução atualizado.") }, 1)(status)

/** Envia as fotos da inspeção e marca a devolução como inspecionada com a observação e as fotos enviadas. */
internal fun ReturnViewModel.submitInspection(item: ReturnItem, note: String, photos: List<Uri>, onDone: (String) -> Unit) {
    if (_state.value.acaoEmCurso) return
    viewModelScope.launch {
        val uploading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val urls = mutableStateOf(emptyList<String>())
        uploadPhotos(photos, BoomApp.getInstance(), e0_2.of(uploading), e0_2.of(error), e0_2.of(urls))
        val falha = error.value
        if (falha != null) {
            _state.value = _state.value.copy(aviso = falha)
            return@launch
        }
        guardedAction("registrar a inspeção", item.id, PorQueFalhou::descrever, { ok -> if (ok) onDone("Inspeção registrada.") }) {
            markInspected(item, note, urls.value)
        }
    }
}

/** Rejeita em lote as devoluções selecionadas, com a observação como motivo. */
internal fun ReturnViewModel.applyBulkAction(ids: Set<Int>, note: String) {
    viewModelScope.launch { reject(ids.toList(), note) }
}
