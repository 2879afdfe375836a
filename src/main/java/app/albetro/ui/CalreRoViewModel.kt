package app.albetro.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscrossdock.AcceptCalreRoBody
import app.albetro.feature.wmscrossdock.CancelCalreRoBody
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import H5.WmsWarehouseHelper

/** Fila de cross-dock do operador.
 *
 *   - carrega a lista de matches (e o catálogo de armazéns)
 *   - aceitar um match envia o bin escolhido
 *   - cancelar manda um motivo (um padrão quando vem em branco)
 *   - selecionar um match traz a lista de bins do armazém para o seletor do operador
 *
 *  Aceitar/cancelar dispara um reload da fila logo em seguida,
 *  mantendo os cards coerentes com o que o operador acabou de fazer. */
class CalreRoViewModel : ViewModel() {

    private val _state = MutableStateFlow(
        CalreRoUiState(
            matches = emptyList(),
            warehouses = emptyList(),
            selectedWarehouseId = null,
            matchesLoading = false,
            matchesError = null,
            actionError = null,
            selectedMatch = null,
            bins = emptyList(),
            binsLoading = false,
            binsError = null,
            busy = false,
        ),
    )
    val state: StateFlow<CalreRoUiState> = _state.asStateFlow()

    private var busy = false

    /** Atalho para o singleton de rede que o `ApiClient` expõe para o módulo de cross-dock. */
    private val calreRoApi get() = ApiClient.wmsCalreRo

    /** Limpa o erro da última ação. */
    fun reset() {
        _state.value = _state.value.copy(actionError = null)
    }

    /**
     * Bins are cleared and loading is set before the fetch, so the picker never shows the previous
     * match's bins.
     */
    fun selectMatch(match: WmsCalreRoMatch) {
        _state.value = _state.value.copy(
            selectedMatch = match,
            bins = emptyList(),
            binsLoading = true,
            binsError = null,
        )
        viewModelScope.launch {
            try {
                // Só busca o catálogo de armazéns quando o match não traz o armazém.
                val warehouses = if (match.warehouseId != null) {
                    // Skips the catalog request; the resolver gets only the match in that case.
                    emptyList()
                } else {
                    calreRoApi.getWarehouses()
                }
                val warehouseId = WmsWarehouseHelper.resolveWarehouseId(match, warehouses)
                // With no resolvable warehouse, the bins stay empty and no error is set.
                val bins = if (warehouseId == null) emptyList() else calreRoApi.getWarehouseLocations(warehouseId)
                // Só atualiza se o match ainda é o selecionado — protege contra corrida.
                if (_state.value.selectedMatch?.id == match.id) {
                    _state.value = _state.value.copy(bins = bins, binsLoading = false)
                }
            } catch (e: Throwable) {
                // The same guard applies to failures, so a stale request cannot put an error on a
                // newer selection.
                if (_state.value.selectedMatch?.id == match.id) {
                    _state.value = _state.value.copy(
                        binsLoading = false,
                        binsError = PorQueFalhou.descrever(e, "carregar os bins do galpão"),
                    )
                }
            }
        }
    }

    /** Recarrega a fila e o catálogo de armazéns em paralelo. */
    fun reload() {
        viewModelScope.launch {
            _state.value = _state.value.copy(matchesLoading = true)
            // The filter is read once, so the fetched list matches the warehouse selected when the
            // reload started.
            val warehouseId = _state.value.selectedWarehouseId
            try {
                // If either request fails, coroutineScope cancels the other and rethrows, so state
                // changes only when both lists arrive.
                val (warehouses, matches) = coroutineScope {
                    val warehousesDeferred = async { calreRoApi.getWarehouses() }
                    val matchesDeferred = async { calreRoApi.getMatches(warehouseId) }
                    warehousesDeferred.await() to matchesDeferred.await()
                }
                _state.value = _state.value.copy(
                    matches = matches,
                    warehouses = warehouses,
                    matchesLoading = false,
                    matchesError = null,
                )
            } catch (e: Throwable) {
                // Only the error is set on failure; the previous matches and warehouses stay
                // visible.
                _state.value = _state.value.copy(
                    matchesLoading = false,
                    matchesError = PorQueFalhou.descrever(e, "carregar os matches de cross-dock"),
                )
            }
        }
    }

    fun acceptMatch(warehouseId: Int, binId: Int?) {
        val matchId = _state.value.selectedMatch?.id ?: return
        viewModelScope.launch {
            _state.value = _state.value.copy(busy = true)
            try {
                calreRoApi.acceptMatch(matchId, AcceptCalreRoBody(binId))
            } catch (e: Throwable) {
                _state.value = _state.value.copy(
                    actionError = PorQueFalhou.descrever(e, "aceitar o match"),
                    busy = false,
                )
                return@launch
            }
            // Limpa a seleção e recarrega a fila.
            _state.value = _state.value.copy(selectedMatch = null, bins = emptyList(), busy = false)
            // This starts its own coroutine and returns at once.
            reload()
        }
    }

    /**
     * Cancelling leaves the selection and busy flag untouched; failures go to actionError until
     * reset.
     */
    fun cancelMatch(matchId: Int, reason: String) {
        viewModelScope.launch {
            // Whitespace-only reasons also get the default.
            val motivo = if (reason.isBlank()) "Cancelado pelo operador" else reason
            try {
                calreRoApi.cancelMatch(matchId, CancelCalreRoBody(motivo))
            } catch (e: Throwable) {
                _state.value = _state.value.copy(
                    actionError = PorQueFalhou.descrever(e, "cancelar o match"),
                )
                return@launch
            }
            reload()
        }
    }
}
