/*
 * Holds the cross-dock match screen's state in one MutableStateFlow, and every change replaces it
 * through copy. loadMatches fetches matches and warehouses. selectMatch starts an accept by
 * loading the chosen match's locations, and accept then submits one of them. accept and cancel
 * call loadMatches again on success to get fresh data. Failures become user text in loadError,
 * locationsError or errorMessage, and a failure whose message contains "409" gets its own wording.
 */
package calrero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.wmscrossdock.AcceptCalreRoBody
import app.albetro.feature.wmscrossdock.CancelCalreRoBody
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WmsCalreRoViewModel : ViewModel() {

    /**
     * Re-reads ApiClient.wmsCalreRo on every access instead of caching it.
     */
    internal val api: CalreRoApi get() = ApiClient.wmsCalreRo

    private val _state = MutableStateFlow(WmsCalreRoUiState())
    val state: StateFlow<WmsCalreRoUiState> = _state.asStateFlow()
    /**
     * Unlike state, this lets code in the same module write the state directly.
     */
    internal val stateFlow: MutableStateFlow<WmsCalreRoUiState> get() = _state

    // Evita double-tap enquanto o match está sendo aceito
    private var isSubmitting = false

    /**
     * Only errorMessage is cleared; loadError and locationsError stay as they are.
     */
    fun resetState() {
        // Limpa apenas o erro
        _state.value = _state.value.copy(errorMessage = null)
    }

    fun loadMatches() {
        viewModelScope.launch {
            // The filter is read before the request and written back on success, so the stored
            // filter always matches the loaded matches.
            val warehouseId = _state.value.warehouseFilterId
            _state.value = _state.value.copy(isLoading = true, loadError = null)
            // Both calls run one after the other inside one runCatching. If either throws, nothing
            // is applied, and matches and warehouses keep their previous values while only
            // loadError changes.
            runCatching { api.listMatches(warehouseId) to api.listWarehouses() }
                .onSuccess { r ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        matches = r.first,
                        warehouses = r.second,
                        warehouseFilterId = warehouseId,
                        loadError = null,
                    )
                }
                .onFailure { e ->
                    val msg = if (e is kotlinx.serialization.MissingFieldException)
                        "Dados incompletos recebidos do servidor."
                    else
                        friendlyError(e, "Falha ao carregar matches")
                    _state.value = _state.value.copy(
                        isLoading = false,
                        loadError = msg,
                    )
                }
        }
    }

    /**
     * Old locations are cleared at once, so bins from an earlier match never show for this one. A
     * null warehouseId makes the !! throw inside runCatching, and that ends up as locationsError.
     */
    fun selectMatch(match: WmsCalreRoMatch) {
        // Seleciona o match e já inicia o carregamento das localizations
        _state.value = _state.value.copy(
            acceptingMatch = match,
            acceptLocations = emptyList(),
            loadingLocations = true,
            locationsError = null,
        )
        viewModelScope.launch {
            runCatching { api.listWarehouseLocations(match.warehouseId!!) }
                .onSuccess { bins ->
                    // ordena: staging → picking → resto
                    val sorted = bins.sortedWith(LocationTypeComparator())
                    _state.value = _state.value.copy(
                        acceptLocations = sorted,
                        loadingLocations = false,
                    )
                }
                .onFailure { e ->
                    _state.value = _state.value.copy(
                        loadingLocations = false,
                        locationsError = friendlyError(e, "Falha ao carregar bins."),
                    )
                }
        }
    }

    /**
     * This suspends in the caller's coroutine. On success, loadMatches starts its own coroutine,
     * so cancel returns before the refresh has finished.
     */
    suspend fun cancel(matchId: Long, reason: String) {
        _state.value = _state.value.copy(isCanceling = true, errorMessage = null)
        runCatching { api.cancelMatch(matchId, CancelCalreRoBody(reason = reason)) }
            .onSuccess {
                // Recarrega para pegar estado fresco do server
                _state.value = _state.value.copy(isCanceling = false, cancelTargetMatchId = null)
                loadMatches()
            }
            .onFailure { e ->
                val is409 = e.message?.contains("409") == true
                val msg = when {
                    is409 -> "Match não está mais em estado cancelável."
                    else -> friendlyError(e, "Falha ao cancelar match.")
                }
                _state.value = _state.value.copy(isCanceling = false, errorMessage = msg)
            }
    }

    fun accept(matchId: Long, receiveLocationId: Long) {
        // This plain flag is set on the calling thread before the launch, so a second tap is
        // rejected even before the coroutine runs. Both result paths reset it.
        if (isSubmitting) return  // evita double-tap
        isSubmitting = true
        viewModelScope.launch {
            _state.value = _state.value.copy(submitting = true, errorMessage = null)
            // The chosen location id is sent as stagingLocationId.
            runCatching { api.acceptMatch(matchId, AcceptCalreRoBody(stagingLocationId = receiveLocationId)) }
                .onSuccess {
                    isSubmitting = false
                    // recarrega para pegar estado completo
                    _state.value = _state.value.copy(
                        submitting = false,
                        acceptingMatch = null,
                        acceptLocations = emptyList(),
                    )
                    // acceptingMatch was cleared just above, which ends the selection before the
                    // list reloads.
                    loadMatches()
                }
                .onFailure { e ->
                    isSubmitting = false
                    val is409 = e.message?.contains("409") == true
                    val msg = when {
                        is409 -> "Match não está mais em estado aceitável."
                        else -> friendlyError(e, "Falha ao aceitar match.")
                    }
                    _state.value = _state.value.copy(submitting = false, errorMessage = msg)
                }
        }
    }
}
