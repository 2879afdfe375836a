package app.albetro.cyclecount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.common.StatusFilter
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscyclecounts.ItemContadoBody
import app.albetro.feature.wmscyclecounts.UpdateCycleCountItemsBody
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmscyclecounts.WmsCycleCountItem
import app.albetro.format.parseQuantity
import app.albetro.format.quantityInputError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** O que a tela de uma contagem mostra. */
data class CycleCountDetailState(
    val count: WmsCycleCount? = null,
    val saving: Boolean = false,
    /** true quando a contagem deixou de estar aberta depois de um envio: a tela volta à lista. */
    val finished: Boolean? = null,
    val error: String? = null,
) {
    /** Só uma contagem aberta aceita quantidades. */
    val isEditable: Boolean
        get() = count != null && count.statusOuPendente in StatusFilter.ABERTA.statuses
}

/** Uma contagem cíclica: carrega a contagem e envia cada quantidade contada. */
class CycleCountDetailViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(CycleCountDetailState())
    val state: StateFlow<CycleCountDetailState> = mutableState.asStateFlow()

    fun load(countId: Long) {
        viewModelScope.launch {
            // A API não tem leitura de uma contagem só: a lista traz todas e a do id é escolhida aqui.
            runCatching { ApiClient.wmsCycleCounts.listCycleCounts(null, null) }
                .onSuccess { counts ->
                    val count = counts.firstOrNull { it.id == countId }
                    mutableState.value = if (count == null) {
                        mutableState.value.copy(error = "Não foi possível carregar a contagem.")
                    } else {
                        mutableState.value.copy(count = count)
                    }
                }
                .onFailure { mutableState.value = mutableState.value.copy(error = PorQueFalhou.descrever(it, "carregar a contagem")) }
        }
    }

    /** Grava a quantidade digitada do item; um texto que não é quantidade não vai ao servidor. */
    fun updateCount(item: WmsCycleCountItem, value: String) {
        val count = mutableState.value.count ?: return
        if (quantityInputError(value) != null) return
        val counted = parseQuantity(value)
        val items = count.items.orEmpty().map {
            if (it.productId == item.productId && it.locationId == item.locationId) it.copy(countedQuantity = counted) else it
        }
        mutableState.value = mutableState.value.copy(count = count.copy(items = items), saving = true)
        viewModelScope.launch {
            runCatching {
                ApiClient.wmsCycleCounts.updateCycleCountItems(
                    count.id.toInt(),
                    UpdateCycleCountItemsBody(items.map { ItemContadoBody(it.productId, it.locationId, it.countedQuantity) }),
                )
            }.onSuccess { saved ->
                // Os itens ficam como digitados na tela; da resposta vale o status.
                val current = mutableState.value.count ?: count
                val open = saved.statusOuPendente in StatusFilter.ABERTA.statuses
                mutableState.value = mutableState.value.copy(
                    count = current.copy(status = saved.status),
                    saving = false,
                    finished = if (open) null else true,
                )
            }.onFailure {
                mutableState.value = mutableState.value.copy(saving = false, error = PorQueFalhou.descrever(it, "salvar a contagem"))
            }
        }
    }

    fun clearError() {
        mutableState.value = mutableState.value.copy(error = null)
    }
}
