package app.albetro.cyclecount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.common.StatusFilter
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscyclecounts.CreateCycleCountBody
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** O que a lista de contagens mostra. */
data class CycleCountListState(
    val counts: List<WmsCycleCount> = emptyList(),
    val warehouses: List<CycleCountWarehouse> = emptyList(),
    val filter: StatusFilter = StatusFilter.ABERTA,
    val loading: Boolean = false,
    /** Aviso que não impede a lista (um galpão que não carregou, uma contagem criada). */
    val notice: String? = null,
    val error: String? = null,
)

/** A lista de contagens cíclicas: carrega as contagens do filtro e os galpões, e cria contagens. */
class CycleCountListViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(CycleCountListState())
    val state: StateFlow<CycleCountListState> = mutableState.asStateFlow()

    fun load() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loading = true)
            val api = ApiClient.wmsCycleCounts
            val counts = runCatching { api.listCycleCounts(null, null) }
            val warehouses = runCatching { api.listWarehouses() }
            val filter = mutableState.value.filter
            mutableState.value = mutableState.value.copy(
                // Sem status a contagem conta como pendente, como no cartão.
                counts = counts.getOrNull()?.filter { it.statusOuPendente in filter.statuses } ?: mutableState.value.counts,
                warehouses = warehouses.getOrElse { mutableState.value.warehouses },
                loading = false,
                error = counts.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as contagens") },
                // Um aviso já na tela (uma contagem criada) fica até ser dispensado.
                notice = warehouses.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os galpões") } ?: mutableState.value.notice,
            )
        }
    }

    fun refresh() = load()

    fun create(warehouseId: Long, type: String, firstScope: String, secondScope: String, recurrence: String) {
        viewModelScope.launch {
            runCatching {
                ApiClient.wmsCycleCounts.createCycleCount(
                    CreateCycleCountBody(
                        warehouseId = warehouseId.toInt(),
                        type = type,
                        scope = firstScope.trim().ifEmpty { null },
                        notes = secondScope.trim().ifEmpty { null },
                        recurrence = recurrence.trim().ifEmpty { "none" },
                    )
                )
            }.onSuccess { created ->
                mutableState.value = mutableState.value.copy(notice = "Contagem ${created.countNumber} criada.")
                load()
            }.onFailure { error ->
                mutableState.value = mutableState.value.copy(error = PorQueFalhou.descrever(error, "abrir a contagem"))
            }
        }
    }

    /** O nome do galpão da contagem; o id quando o galpão não está na lista. */
    fun warehouseLabel(count: WmsCycleCount): String =
        mutableState.value.warehouses.firstOrNull { it.id == count.warehouseId }?.name ?: "Galpão #${count.warehouseId}"

    fun dismissNotice() {
        mutableState.value = mutableState.value.copy(notice = null)
    }

    fun clearError() {
        mutableState.value = mutableState.value.copy(error = null)
    }
}
