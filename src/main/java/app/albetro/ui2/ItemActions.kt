/*
 * Holds the state of the warehouse-addresses screen in a StateFlow and updates it by copy.
 * loadWarehouses fetches the warehouse list, picks a selection and then loads that warehouse's
 * zones and addresses; warehouse switches the selection and reloads, and zone toggles the open
 * zone. Failures go to three fields: error for the warehouse list, loadError for zones and
 * addresses, and actionError, which the action classes set and clearError resets.
 */
package app.albetro.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ItemActions : ViewModel() {

    /**
     * Internal so the action classes in this package can write actionError directly.
     */
    internal val _state = MutableStateFlow(
        WmsLocationsUiState(emptyList(), null, emptyList(), emptyList(), null, false, null, null, null)
    )
    val state: StateFlow<WmsLocationsUiState> = _state.asStateFlow()

    private var isLoading = false

    private val locationsApi get() = ApiClient.wmsLocations

    /** Carrega a lista de galpões e as zonas e os endereços do galpão selecionado (ou do padrão). */
    fun loadWarehouses() {
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true)
            try {
                val warehouses = ApiClient.wmsLocations.listWarehouses()
                // An existing selection wins, then the warehouse flagged as default, then the
                // first one; an empty list leaves it null.
                val selected = _state.value.selectedWarehouseId
                    ?: warehouses.firstOrNull { it.isDefault == true }?.id?.toInt()
                    ?: warehouses.firstOrNull()?.id?.toInt()
                _state.value = _state.value.copy(
                    warehouses = warehouses,
                    selectedWarehouseId = selected,
                    isLoading = false,
                    error = null,
                )
                if (selected != null) {
                    loadZonesAndAddresses(selected)
                } else {
                    _state.value = _state.value.copy(isLoading = false)
                }
            } catch (t: Throwable) {
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(t, "carregar os galpões"),
                )
            }
        }
    }

    /** Busca as zonas e os endereços do galpão em paralelo. */
    suspend fun loadZonesAndAddresses(warehouseId: Int) {
        try {
            // Both requests run concurrently; an exception from either await ends up in the catch
            // below.
            val zonesDeferred = viewModelScope.async { locationsApi.listZones(warehouseId.toLong()) }
            val locationsDeferred = viewModelScope.async { locationsApi.listLocations(warehouseId.toLong()) }
            val zones = zonesDeferred.await()
            val locations = locationsDeferred.await()
            // If the user picked another warehouse while these requests ran, the late result is
            // dropped instead of overwriting the newer one.
            if (_state.value.selectedWarehouseId != warehouseId) return
            _state.value = _state.value.copy(zones = zones, locations = locations, loadError = null)
        } catch (t: Throwable) {
            // The same check applies to failures, so an error from an abandoned warehouse does not
            // clear the current lists.
            if (_state.value.selectedWarehouseId != warehouseId) return
            _state.value = _state.value.copy(
                zones = emptyList(),
                locations = emptyList(),
                loadError = PorQueFalhou.descrever(t, "carregar as zonas e os endereços do galpão"),
            )
        }
    }

    /** Escolhe o galpão e carrega as suas zonas e endereços. */
    fun warehouse(id: Int) {
        _state.value = _state.value.copy(selectedWarehouseId = id, selectedZoneId = null)
        viewModelScope.launch { loadZonesAndAddresses(id) }
    }

    /** Abre a zona, ou fecha a que já está aberta. */
    fun zone(id: Long) {
        // Toggle: with zone 5 open, zone(5) closes it, while zone(7) opens 7 instead.
        _state.value = _state.value.copy(selectedZoneId = if (_state.value.selectedZoneId == id) null else id)
    }

    fun clearError() {
        _state.value = _state.value.copy(actionError = null)
    }
}
