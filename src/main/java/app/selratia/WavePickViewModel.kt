/*
 * Holds the wave picking screen state and applies picks optimistically. pickItem marks the key in
 * pickedSet first and then launches the API call. If that call throws, the coroutine clears the
 * key again through setItemPicked and sets error. Zone selection, filter reset and refresh change
 * the same state flow.
 */
package app.selratia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.ui4.buildStageKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Pick/unpick otimistas a partir da Wave.
 *
 */
class WavePickViewModel : ViewModel() {

    /**
     * Left mutable and public so the helper coroutines can write results and errors back; the UI
     * should observe stateFlow instead.
     */
    val uiState = MutableStateFlow(SelraTiaUiState())
    val stateFlow: StateFlow<SelraTiaUiState> = uiState.asStateFlow()

    internal val selraTiaApi get() = ApiClient.selraTia



    fun selectZone(zone: String) {
        uiState.value = uiState.value.copy(zoneFilter = zone)
    }

    /**
     * Adds the key when picked is true and removes it otherwise; a duplicate add or a missing
     * remove leaves the set unchanged.
     */
    fun setItemPicked(key: String, picked: Boolean) {
        val current = uiState.value.pickedSet
        val next = if (picked) current + key else current - key
        uiState.value = uiState.value.copy(pickedSet = next)
    }

    /** Marca o item como separado (atualização otimista) e sincroniza com a API de wave picking. */
    fun pickItem(pickId: Int, orderNumber: String, sku: String) {
        val key = buildStageKey(orderNumber, sku)
        // An already-picked key returns early, so repeated taps launch no second pick call.
        if (key in uiState.value.pickedSet) return

        // The key is marked before launching, so the UI shows the pick at once; a failed call
        // reverts it.
        setItemPicked(key, picked = true)
        viewModelScope.launch {
            toggleWaveItemCoroutine(
                unpick = false,
                viewModel = this@WavePickViewModel,
                waveId = pickId,
                orderNumber = orderNumber,
                itemCode = sku,
                key = key,
            )
        }
    }


    /**
     * Clears the session, waves, stage title, picks and expanded SKUs, and resets the zone filter
     * to "all".
     */
    fun resetFilters() {
        uiState.value =
            uiState.value.copy(
                session = null,
                waves = emptyList(),
                stageTitle = null,
                pickedSet = emptySet(),
                expandedSkus = emptySet(),
                zoneFilter = "all",
            )
    }

    fun refresh() {
        viewModelScope.launch {
            LoadStoresAction(this@WavePickViewModel)
        }
    }
}
