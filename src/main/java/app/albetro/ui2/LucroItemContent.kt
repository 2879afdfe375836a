package app.albetro.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.albetro.ui4.WarehouseDropdown
import app.albetro.ui4.ZoneList

/**
 * Conteúdo dos itens da lista: o item 0 é a escolha do armazém; os demais,
 * a lista de zonas com as suas posições.
 */
internal fun LucroItemContent(
    index: Int,
    acoes: ItemActions,
    estado: State<WmsLocationsUiState>,
): @Composable LazyItemScope.() -> Unit =
    when (index) {
        0 -> {
            {
                // estado.value is read inside the lambda, not when the lambda is built, so the
                // item recomposes with the current state.
                WarehouseDropdown(
                    warehouses = estado.value.warehouses,
                    selectedId = estado.value.selectedWarehouseId,
                    onSelect = acoes::warehouse,
                )
            }
        }

        else -> {
            {
                // Every index other than 0, negative ones included, renders this same zone list.
                ZoneList(
                    zones = estado.value.zones,
                    locations = estado.value.locations,
                    selectedZoneId = estado.value.selectedZoneId,
                    onSelectZone = acoes::zone,
                )
            }
        }
    }
