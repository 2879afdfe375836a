package app.albetro.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.wmscrossdock.WmsWarehouse as WmsCalreRoWarehouse
import app.albetro.feature.wmslocations.WmsWarehouse
import options.DropdownOption

/**
 * Takes the crossdock warehouse type under an alias, which keeps it apart from the locations
 * WmsWarehouse used below.
 */
@Composable
fun ColumnScope.WmsCalreRoWarehouseMenuContent(
    onSelect: (Int?) -> Unit,
    warehouses: List<WmsCalreRoWarehouse>,
    selectedId: Int?,
    expanded: MutableState<Boolean>,
) {
    // A null selection means all warehouses.
    DropdownMenuItem(
        text = {
            Text("Todos", fontWeight = if (selectedId == null) FontWeight.Bold else FontWeight.Normal)
        },
        onClick = {
            onSelect(null)
            expanded.value = false
        },
    )
    for (warehouse in warehouses) {
        DropdownMenuItem(
            text = {
                Text(
                    warehouse.name,
                    fontWeight = if (warehouse.id == selectedId) FontWeight.Bold else FontWeight.Normal,
                )
            },
            onClick = {
                onSelect(warehouse.id)
                expanded.value = false
            },
        )
    }
}

/**
 * There is no null entry here, so onSelect only ever gets warehouse ids, even though it is typed
 * Int?.
 */
@Composable
fun ColumnScope.WmsDropdownMenuContent(
    warehouses: List<WmsWarehouse>,
    onSelect: (Int?) -> Unit,
    expanded: MutableState<Boolean>,
    selectedId: Int?,
) {
    for (warehouse in warehouses) {
        DropdownMenuItem(
            text = { Text(warehouse.name) },
            onClick = {
                onSelect(warehouse.id)
                expanded.value = false
            },
            leadingIcon = {
                if (warehouse.id == selectedId) {
                    // Only the warehouse whose id equals selectedId gets the check. A null
                    // selectedId checks nothing.
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            },
        )
    }
}

@Composable
fun ColumnScope.IndexedOptionMenuContent(
    onSelect: (Int?) -> Unit,
    labels: List<String>,
    expanded: MutableState<Boolean>,
    selectedIndex: Int?,
) {
    // A null selection means all options.
    DropdownMenuItem(
        text = { Text("Todos") },
        onClick = {
            onSelect(null)
            expanded.value = false
        },
    )
    // The selection is the item's position in labels, not a stored id. If the caller reorders
    // labels, the same index points to a different label.
    labels.forEachIndexed { index, label ->
        DropdownMenuItem(
            text = {
                Text(label, fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal)
            },
            onClick = {
                onSelect(index)
                expanded.value = false
            },
        )
    }
}

/**
 * Items are matched to selectedId by id. If several options share the selected id, each of them
 * shows a check.
 */
@Composable
fun ColumnScope.OptionMenuContent(
    options: List<DropdownOption>,
    onSelect: (Int?) -> Unit,
    expanded: MutableState<Boolean>,
    selectedId: Int?,
) {
    for (option in options) {
        DropdownMenuItem(
            text = { Text(option.name) },
            onClick = {
                onSelect(option.id)
                expanded.value = false
            },
            leadingIcon = {
                if (option.id == selectedId) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            },
        )
    }
}
