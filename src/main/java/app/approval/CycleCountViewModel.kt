/*
 * Holds the cycle count detail screen's state in one MutableStateFlow, exposed read-only through
 * stateFlow; every update copies the current value and assigns it back. loadCycleCount fetches the
 * count, bins and stock, then either fetches approval status or resets it. scanBin turns a scanned
 * bin code into new pending items and a message. handleSaveError decides whether a save failure
 * reloads the count or only shows its phrase.
 */
package app.approval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.door.DoorState
import app.wms.binLabel
import app.wms.describeLoadFailures
import app.wms.itemsForBin
import app.wms.loadApproval
import app.wms.needsApproval
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CycleCountViewModel : ViewModel() {

    /**
     * Starts with no count, empty lists, both door states LENDO and approval SemAprovacao until
     * loadCycleCount fills it.
     */
    internal val data = MutableStateFlow(
        CycleCountDetailState(
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            true,
            DoorState.LENDO,
            DoorState.LENDO,
            ApprovalStatusPayload.SemAprovacao,
            false,
            null
        )
    )

    val stateFlow: StateFlow<CycleCountDetailState> = data.asStateFlow()

    private var busy = false

    private var pendingRefresh: Int? = null

    internal suspend fun fetchApprovalStatus(countId: Int) {
        // Carregando is set before the request so the screen and saveCycleCount can tell a fetch
        // is running; saveCycleCount skips its own refetch in that state.
        data.value = data.value.copy(approval = ApprovalStatusPayload.Carregando)
        val status = loadApproval(ApiClient.wmsCycleCounts, countId)
        // The state is read again after the request, so changes made while it was running are
        // kept.
        val state = data.value
        // Rascunho, AguardandoAprovacao and Aprovado clear the balance warning; any other status,
        // including a failed one, keeps it.
        val keptWarning =
            if (status is ApprovalStatusPayload.Rascunho ||
                status is ApprovalStatusPayload.AguardandoAprovacao ||
                status is ApprovalStatusPayload.Aprovado
            ) {
                null
            } else {
                state.balanceWarning
            }
        data.value = state.copy(balanceWarning = keptWarning, approval = status)
    }

    internal fun handleSaveError(countId: Int, failure: CountRefusal) {
        // 409: reload the count and show the failure message there.
        if (failure.code == 409) {
            loadCycleCount(countId, failure.phrase)
        } else {
            // Other codes only show the phrase and leave the loaded count as it is.
            data.value = data.value.copy(errorMessage = failure.phrase)
        }
    }

    fun scanBin(rawCode: String) {
        // Scans are ignored while canScan is false or when the trimmed code is empty.
        if (!data.value.canScan()) {
            return
        }
        val code = rawCode.trim()
        if (code.isEmpty()) {
            return
        }
        val current = data.value
        // The trimmed code must equal a bin's barcode or label exactly; if several match, the
        // first in locations wins.
        val location = current.locations.firstOrNull { it.barcode == code || it.label == code }
        if (location == null) {
            data.value = current.copy(errorMessage = "Bin $code não encontrado")
            return
        }
        // Without stock data the bin still becomes active, but no items are added and the old bin
        // warning is cleared.
        if (!current.stockAvailable) {
            data.value = current.copy(
                activeLocationId = location.id,
                errorMessage = "O estoque do galpão não carregou — puxe pra atualizar e bipe o bin de novo.",
                binWarning = null
            )
            return
        }
        // Number of stock levels registered for this bin.
        val stockedProducts = current.inventory.count { it.locationId == location.id }
        val newItems = itemsForBin(current.inventory, current.pendingItems, location)
        val locationId = location.id
        // New items are placed before the items already pending.
        val allItems = newItems + current.pendingItems
        val size = newItems.size
        val message = when {
            stockedProducts == 0 ->
                "Bin ${binLabel(location)} encontrado. Este bin não tem saldo registrado; conte o que achar nele."
            size == 0 -> "Bin ${binLabel(location)}: todos os produtos dele já estão na contagem."
            size != 1 -> "Bin ${binLabel(location)} carregado: $size produtos para contar."
            else -> "Bin ${binLabel(location)} carregado: 1 produto para contar."
        }
        data.value = current.copy(pendingItems = allItems, activeLocationId = locationId, binWarning = message)
    }

    fun loadCycleCount(countId: Int, errorMessage: String?) {
        viewModelScope.launch {
            // Loads the count, the bins and the stock levels; failures names the parts that did not load.
            val detail = coroutineScope { loadCycleCountDetail(ApiClient.wmsCycleCounts, countId) }
            // If the count did not load, the previous count and pending items are kept, while
            // locations and inventory are replaced even when they come back empty.
            val count = detail.count ?: data.value.count
            val current = data.value
            val items = detail.count?.items ?: data.value.pendingItems
            val failures = detail.failures
            val warning = describeLoadFailures(failures)
            // Stock counts as available unless the failures name the warehouse stock; scanBin
            // refuses to add items when it is not.
            val stockAvailable = !failures.contains("estoque do galpão")
            // A caller's message, such as the 409 phrase, wins. Otherwise a missing count with a
            // failed "contagens" part gives a generic message, and in any other case the current
            // message is kept.
            val message = errorMessage
                ?: if (detail.count == null && failures.contains("contagens")) {
                    "Não foi possível carregar a contagem."
                } else {
                    data.value.errorMessage
                }
            data.value = current.copy(
                count = count,
                locations = detail.locations,
                inventory = detail.inventory,
                pendingItems = items,
                errorMessage = message,
                warning = warning,
                stockAvailable = stockAvailable
            )
            // Approval is fetched only for a loaded count whose status needsApproval accepts;
            // otherwise it is reset to SemAprovacao.
            if (count != null && needsApproval(count.status)) {
                fetchApprovalStatus(count.id)
            } else {
                data.value = data.value.copy(approval = ApprovalStatusPayload.SemAprovacao)
            }
        }
    }
}
